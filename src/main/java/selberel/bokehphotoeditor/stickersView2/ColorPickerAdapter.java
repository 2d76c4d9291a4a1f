/*
 * Binds one swatch per entry of the colour list and hands taps back through OptionListener. The
 * adapter never changes its own selection on a tap. The screen has to call setSelectedIndex, which
 * redraws every row so that only the marked position shows its border.
 */
package selberel.bokehphotoeditor.stickersView2;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.ColorItemBinding2;
import selberel.bokehphotoeditor.R;

/**
 * Row of colour swatches of the text tool. An entry equal to noneColor (the screens pass 1) is
 * the "none" swatch. A tap reports the position; the screen marks it with setSelectedIndex.
 */
public class ColorPickerAdapter extends RecyclerView.Adapter<ColorPickerAdapter.ColorViewHolder> {
    private final ArrayList<Integer> colors;
    private final int noneColor;
    private final Activity activity;
    private OptionListener optionListener;
    /**
     * -1 marks no row, because no position equals it.
     */
    private int selectedIndex = -1;

    public ColorPickerAdapter(ArrayList<Integer> colors, int noneColor, Activity activity) {
        this.colors = colors;
        this.noneColor = noneColor;
        this.activity = activity;
    }

    public void setOptionListener(OptionListener optionListener) {
        this.optionListener = optionListener;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Rebinds every row, so the border of the previously marked row is hidden as well as the
        // new one shown.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ColorViewHolder(ColorItemBinding2.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ColorViewHolder holder, int position) {
        int color = colors.get(position);
        // Integer is unboxed here, so this compares values, not objects.
        boolean none = color == noneColor;
        holder.binding.ivNoneColor.setVisibility(none ? View.VISIBLE : View.GONE);
        holder.binding.ivColor.setVisibility(none ? View.GONE : View.VISIBLE);
        holder.binding.ivColor.setImageResource(R.drawable.bg_oval);
        // SRC_IN keeps the oval's shape and fills it with the swatch colour.
        holder.binding.ivColor.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        // INVISIBLE rather than GONE keeps the border's space, so rows do not change size when the
        // mark moves.
        holder.binding.ivBorder.setVisibility(position == selectedIndex ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            if (optionListener != null) {
                // The position is read at click time, because a recycled holder may now show
                // another entry than when it was bound.
                optionListener.onOptionSelected(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public static class ColorViewHolder extends RecyclerView.ViewHolder {
        final ColorItemBinding2 binding;

        ColorViewHolder(ColorItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OptionListener {
        void onOptionSelected(int position);
    }
}
