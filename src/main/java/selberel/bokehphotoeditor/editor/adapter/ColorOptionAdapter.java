/*
 * Shows a row of color choices in which position 0 is a "none" entry and every other position is
 * an oval tinted with the color at that index. A tap reports only the position to the
 * OnValueChangeListener and does not mark anything as selected. The caller must call
 * setSelectedKey to draw the border around the chosen item.
 */
package selberel.bokehphotoeditor.editor.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.stickerview.OnValueChangeListener;

public class ColorOptionAdapter extends RecyclerView.Adapter<ColorOptionAdapter.ColorOptionViewHolder> {
    Context context;
    ArrayList<Integer> colors;
    OnValueChangeListener listener;
    /**
     * The selection is kept as the position's decimal string. The empty string means nothing is
     * selected, and then every border is hidden.
     */
    String selectedKey = "";
    int selectedIndex;

    public ColorOptionAdapter(Context context, int selectedIndex, ArrayList<Integer> colors, OnValueChangeListener listener) {
        this.context = context;
        this.selectedIndex = selectedIndex;
        this.colors = colors;
        this.listener = listener;
    }

    @Override
    @RequiresApi(api = 28)
    public void onBindViewHolder(@NonNull ColorOptionViewHolder holder, final int i) {
        // For example, after setSelectedKey(3) only the holder bound at position 3 matches "3" and
        // shows its border. All others are set to GONE, so recycled views drop an old border.
        if (selectedKey.equals("")) {
            holder.borderImage.setVisibility(View.GONE);
        } else {
            if (selectedKey.equals(String.valueOf(i))) {
                holder.borderImage.setVisibility(View.VISIBLE);
            } else {
                holder.borderImage.setVisibility(View.GONE);
            }
        }

        // Position 0 ignores colors.get(0) and clears the filter, so the "none" icon is drawn
        // untinted. The first list entry is still counted by getItemCount.
        if (i == 0) {
            holder.colorImage.setImageResource(R.drawable.ic_none);
            holder.colorImage.clearColorFilter();
        } else {
            holder.colorImage.setImageResource(R.drawable.bg_oval);
            // MULTIPLY multiplies each pixel of the drawable by the color, so white areas take the
            // color and dark areas stay dark.
            holder.colorImage.setColorFilter(new PorterDuffColorFilter(colors.get(i), PorterDuff.Mode.MULTIPLY));
        }


        holder.colorImage.setOnClickListener(v -> onColorClick(i, v));
    }

    public void setSelectedKey(int i) {
        selectedKey = String.valueOf(i);
        // notifyDataSetChanged rebinds every row, which clears the old border and shows the new
        // one in the same pass.
        notifyDataSetChanged();
    }

    private void onColorClick(int i, View v) {
        listener.onValueChange(i);
    }

    @NonNull
    @Override
    public ColorOptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ColorOptionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_color, parent, false));
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public static class ColorOptionViewHolder extends RecyclerView.ViewHolder {
        ImageView colorImage;
        ImageView borderImage;
        ImageView noneImage;

        public ColorOptionViewHolder(@NonNull View itemView) {
            super(itemView);
            colorImage = itemView.findViewById(R.id.ivColor);
            borderImage = itemView.findViewById(R.id.ivBorder);
            noneImage = itemView.findViewById(R.id.ivNoneColor);
        }
    }

}
