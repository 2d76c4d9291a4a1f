/*
 * Shows each color in the list as a swatch image tinted with MULTIPLY, and reports the tapped
 * position to the OnValueChangeListener. It keeps no selection state, so the listener must map the
 * index back to a color itself.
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

public class ColorSwatchAdapter extends RecyclerView.Adapter<ColorSwatchAdapter.ColorSwatchViewHolder> {
    Context context;
    ArrayList<Integer> colors;
    OnValueChangeListener listener;

    public ColorSwatchAdapter(Context context, ArrayList<Integer> colors, OnValueChangeListener listener) {
        this.context = context;
        this.colors = colors;
        this.listener = listener;
    }


    @RequiresApi(api = 28)
    @Override
    public void onBindViewHolder(@NonNull @annotations.NotNull ColorSwatchViewHolder holder, final int i) {
        holder.swatch.setImageResource(R.drawable.img_color);
        // colors.get(i) is used as a packed ARGB int. The filter is set again on every bind, so a
        // recycled view takes the tint of its new position.
        holder.swatch.setColorFilter(new PorterDuffColorFilter(colors.get(i), PorterDuff.Mode.MULTIPLY));

        // The listener receives the position captured at bind time, not the color value.
        holder.swatch.setOnClickListener(v -> onColorClick(i, v));
    }

    private void onColorClick(int i, View v) {
        listener.onValueChange(i);
    }

    @NonNull
    @annotations.NotNull
    @Override
    public ColorSwatchViewHolder onCreateViewHolder(@NonNull @annotations.NotNull ViewGroup parent, int viewType) {
        return new ColorSwatchViewHolder(LayoutInflater.from(context).inflate(R.layout.color_layout, parent, false));
    }

    @Override
    public int getItemCount() {
        // There is one swatch per list entry; an empty list shows nothing.
        return colors.size();
    }

    public static class ColorSwatchViewHolder extends RecyclerView.ViewHolder {
        /**
         * Cached once per holder, so binding only sets the image, tint and click handler.
         */
        ImageView swatch;

        public ColorSwatchViewHolder(@NonNull @annotations.NotNull View itemView) {
            super(itemView);
            this.swatch = itemView.findViewById(R.id.iv_list_stker);
        }
    }
}
