/*
 * Shows one vertical two-color gradient swatch for each entry returned by
 * AppConfig.createColorPairs. On tap it sets AppConfig.sampleSize to 1 and isSaving to true, then
 * passes the position and the tag "BgGradientAdapter" to BackgroundActivity.onColorSelected. The
 * context must be a BackgroundActivity for the cast in the click handler to succeed.
 */
package selberel.bokehphotoeditor.editor.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AdapterBgColorBinding;
import selberel.bokehphotoeditor.editor.Activity.BackgroundActivity;
import selberel.bokehphotoeditor.editor.model.ColorPair;
import selberel.bokehphotoeditor.editor.util.AppConfig;

public class GradientColorAdapter extends RecyclerView.Adapter<GradientColorAdapter.GradientViewHolder> {
    Context context;

    public GradientColorAdapter(Context context) {
        this.context = context;
    }

    private void onItemClick(int index, View v) {
        // Both AppConfig fields are set before the activity callback, so they already hold these
        // values when the activity handles the choice.
        AppConfig.sampleSize = 1;
        AppConfig.isSaving = true;
        ((BackgroundActivity) context).onColorSelected(index, "BgGradientAdapter");
    }

    @NonNull
    @Override
    public GradientViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterBgColorBinding binding = AdapterBgColorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GradientViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GradientViewHolder holder, int position) {
        // createColorPairs is called again on every bind and on every getItemCount, and the order
        // of what it returns decides which gradient each position shows.
        holder.binding.bgColor.setImageDrawable(createGradientDrawable((ColorPair) AppConfig.createColorPairs().get(position)));
        // The position captured here is the index passed to onColorSelected, so it refers to the
        // same list order.
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
    }

    @Override
    public int getItemCount() {
        return AppConfig.createColorPairs().size();
    }

    public static GradientDrawable createGradientDrawable(ColorPair colorPair) {
        // TOP_BOTTOM puts the start color at the top edge and the end color at the bottom,
        // blending linearly between them.
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{colorPair.getStartColor(), colorPair.getEndColor()});
    }

    public class GradientViewHolder extends RecyclerView.ViewHolder {

        AdapterBgColorBinding binding;

        public GradientViewHolder(@NonNull AdapterBgColorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
