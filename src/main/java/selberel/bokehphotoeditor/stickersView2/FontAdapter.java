/*
 * RecyclerView adapter that lists FontItem entries, setting each row's fontItem view to that
 * font's typeface and showing a border on at most one selected row. The list is held by reference.
 * A click does not change the selection here: it goes to the OnFontSelectedListener, and the
 * caller marks the row by calling setSelectedPosition.
 */
package selberel.bokehphotoeditor.stickersView2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.FontAdapterBinding;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {

    Activity activity;
    ArrayList<FontItem> fonts;
    private OnFontSelectedListener listener;
    /**
     * Selected row index held as a string; empty means no row is selected, so no border shows
     * before the first setSelectedPosition.
     */
    String selectedPosition = "";

    public FontAdapter(Activity activity, ArrayList<FontItem> fonts) {
        this.activity = activity;
        this.fonts = fonts;
    }

    @Override
    public void onBindViewHolder(@NonNull FontViewHolder holder, @SuppressLint("RecyclerView") int position) {
        FontItem font = fonts.get(position);

        if (selectedPosition.equals("")) {
            holder.binding.ivBorder.setVisibility(View.GONE);
        } else if (position == Integer.parseInt(selectedPosition)) {
            holder.binding.ivBorder.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivBorder.setVisibility(View.GONE);
        }
        holder.binding.fontItem.setTypeface(font.getTypeface());

        // The lambda keeps the position from bind time; every row is bound again after
        // notifyDataSetChanged, which refreshes it.
        holder.itemView.setOnClickListener(v -> onItemClick(font, position, v));
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FontAdapterBinding binding = FontAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FontViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = String.valueOf(position);
        // Binding every row again clears the border of the previously selected row as well as
        // setting the new one.
        notifyDataSetChanged();
    }

    public class FontViewHolder extends RecyclerView.ViewHolder {
        FontAdapterBinding binding;

        public FontViewHolder(FontAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private void onItemClick(FontItem font, int position, View view) {
        // setOnFontSelectedListener must be called before any row is clicked, because the listener
        // is called with no null check.
        listener.onFontSelected(font.getTypeface(), position);
    }

    public interface OnFontSelectedListener {
        void onFontSelected(Typeface typeface, int position);
    }

    public void setOnFontSelectedListener(OnFontSelectedListener listener) {
        this.listener = listener;
    }
}
