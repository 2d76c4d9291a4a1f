package selberel.bokehphotoeditor.editor.adapter;

import android.content.Context;
import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.binding.AdjustViewBinding;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.model.EffectItem;

/**
 * The adjust list (EditorUtils.getAdjustmentItems). A tap selects the row the slider edits and
 * reports it; each row shows its slider progress. createFilters turns the current value of every
 * item into one filter, in list order, for a GPUImageFilterGroup.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.AdjustViewHolder> {
    Context context;
    ArrayList<EffectItem> items;
    FilterSelectListener listener;
    int selectedIndex = 0;
    boolean showSelection = false;
    int[] progressValues = new int[5];

    public FilterAdapter(Context context, ArrayList<EffectItem> items, FilterSelectListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /** The item the slider edits: the last one tapped, the first before any tap. */
    public EffectItem getSelectedItem() {
        return items.get(selectedIndex);
    }

    /** Takes off the highlight; the slider keeps editing the same item. */
    public void resetSelection() {
        showSelection = false;
        notifyDataSetChanged();
    }

    /** Slider progress of each adjustment, in list order, for the rows to show. */
    public void setFilterValues(int gamma, int highlight, int brightness, int contrast, int vignette) {
        progressValues = new int[]{gamma, highlight, brightness, contrast, vignette};
    }

    public List<GPUImageFilter> createFilters() {
        List<GPUImageFilter> filters = new ArrayList<>();
        filters.add(new GPUImageGammaFilter(items.get(0).maxValue));
        filters.add(new GPUImageHighlightShadowFilter(0f, items.get(1).maxValue));
        filters.add(new GPUImageBrightnessFilter(items.get(2).maxValue));
        filters.add(new GPUImageContrastFilter(items.get(3).maxValue));
        // The vignette's inner edge leaves the picture as the value goes from 0 to 1.
        float start = 0.3f + 0.7f * items.get(4).maxValue;
        filters.add(new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0f, 0f, 0f}, start, start + 0.45f));
        return filters;
    }

    @NonNull
    @Override
    public AdjustViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AdjustViewHolder(AdjustViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AdjustViewHolder holder, int position) {
        EffectItem item = items.get(position);
        int progress = position < progressValues.length ? progressValues[position] : 0;
        holder.binding.ivIcon.setImageResource(item.iconRes);
        holder.binding.tvName.setText(item.name);
        holder.binding.tvProgress.setText(String.valueOf(progress));
        holder.binding.progress.setProgress(progress + 50);
        boolean selected = showSelection && position == selectedIndex;
        holder.binding.tvName.setTextColor(ContextCompat.getColor(context, selected ? R.color.tool_selected : R.color.white));
        holder.itemView.setOnClickListener(v -> {
            selectedIndex = position;
            showSelection = true;
            notifyDataSetChanged();
            listener.onFilterSelected(item, position);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface FilterSelectListener {
        void onFilterSelected(EffectItem item, int position);
    }

    public static class AdjustViewHolder extends RecyclerView.ViewHolder {
        AdjustViewBinding binding;

        public AdjustViewHolder(AdjustViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
