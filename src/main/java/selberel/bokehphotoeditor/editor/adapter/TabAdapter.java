/*
 * Shows a row of text tabs and highlights the one at selectedIndex with a different background. A
 * tap first tells the host SetEffectActivity to toggle its static view for that position, then
 * moves the selection. Tab 0 redraws every row and does not notify the listener. Any other tab
 * redraws only the old and new rows and passes the position to IndexSelectListener. The context
 * must be a SetEffectActivity, or a tap fails on the cast.
 */
package selberel.bokehphotoeditor.editor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.Activity.SetEffectActivity;

public class TabAdapter extends RecyclerView.Adapter<TabAdapter.TabViewHolder> {
    ArrayList<String> tabs;
    private final IndexSelectListener listener;
    private final Context context;
    /**
     * The selected tab; it starts from the constructor argument and is changed only by taps.
     */
    private int selectedIndex;

    public TabAdapter(Context context, ArrayList<String> tabs, int selectedIndex, IndexSelectListener listener) {
        this.context = context;
        this.tabs = tabs;
        this.selectedIndex = selectedIndex;
        this.listener = listener;
    }

    @Override
    @NonNull
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TabViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tabscroll_recyerview, parent, false));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
        holder.tabText.setText(tabs.get(position));
        // Both branches set a background, so a recycled row never keeps the previous tab's
        // highlight.
        if (selectedIndex == position) {
            // Context.getDrawable(int) needs API 21, which is why the method is marked as
            // requiring Lollipop.
            holder.tabText.setBackground(context.getDrawable(R.drawable.textviewbackgound));
        } else {
            holder.tabText.setBackground(context.getDrawable(R.drawable.textviewunchecked));
        }
        holder.tabText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((SetEffectActivity) context).toggleStaticView(position);
                if (position == 0) {
                    // The first tab refreshes every tab without notifying the listener
                    selectedIndex = position;
                    notifyDataSetChanged();
                } else {
                    // For example, with tab 2 selected, a tap on tab 5 rebinds rows 2 and 5. Row 2
                    // gets the unchecked background and row 5 the highlighted one.
                    int prevIndex = selectedIndex;
                    selectedIndex = position;
                    notifyItemChanged(prevIndex);
                    notifyItemChanged(position);
                    listener.onIndexSelected(position);
                }
            }

        });
    }

    @Override
    public int getItemCount() {
        // One tab per string, with no extra rows.
        return tabs.size();
    }

    public static class TabViewHolder extends RecyclerView.ViewHolder {
        protected TextView tabText;
        RelativeLayout tabLayout;

        public TabViewHolder(@NonNull View itemView) {
            super(itemView);
            // Only tabText is used when binding; tabLayout is looked up but not read in this
            // adapter.
            tabText = itemView.findViewById(R.id.TextView_Tab);
            tabLayout = itemView.findViewById(R.id.rl_tab);
        }
    }
}
