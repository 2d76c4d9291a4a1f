/*
 * Shows a preview thumbnail for each filter or blend effect. On bind it renders the thumbnail by
 * running the item's bitmap through one shared GPUImage instance, using a filter chosen by
 * position. filterType picks the filter source: "filter" uses EditorUtils.createPresetFilter and
 * "effect" uses EditorUtils.getBlendFilter; any other value leaves the GPUImage's previous filter
 * in place. A tap goes through AdManager.handleAdClick first and reaches the
 * EffectSelectionListener only inside the ad callback. setSelectedIndex draws a border around the
 * selected row.
 */
package selberel.bokehphotoeditor.editor.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.FilterItemBinding;
import listener.AdCallback;
import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.utils.AdConfig;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import selberel.bokehphotoeditor.editor.model.NamedBitmap;
import selberel.bokehphotoeditor.editor.util.EditorUtils;

public class EffectFilterAdapter extends RecyclerView.Adapter<EffectFilterAdapter.EffectViewHolder> {

    Activity activity;
    List<NamedBitmap> effects;
    /**
     * One GPUImage is reused for every row, so setFilter and getBitmapWithFilterApplied must stay
     * paired within a single bind.
     */
    GPUImage gpuImage;
    EffectSelectionListener listener;
    String filterType;
    /**
     * An empty string means no selection; otherwise it holds the decimal string of the selected
     * position.
     */
    String selectedKey = "";

    public EffectFilterAdapter(Activity activity, List<NamedBitmap> effects, String filterType, EffectSelectionListener listener) {
        this.activity = activity;
        this.effects = effects;
        this.listener = listener;
        this.filterType = filterType;
        gpuImage = new GPUImage(activity);
    }

    @Override
    public void onBindViewHolder(EffectViewHolder holder, @SuppressLint("RecyclerView") int position) {
        NamedBitmap effect = effects.get(position);

        // Every bind sets the border explicitly, so a recycled row never keeps a border from its
        // previous position.
        if (selectedKey.equals("")) {
            holder.binding.ivBorder.setVisibility(View.GONE);
        } else {
            if (selectedKey.equals(String.valueOf(position))) {
                holder.binding.ivBorder.setVisibility(View.VISIBLE);
            } else {
                holder.binding.ivBorder.setVisibility(View.GONE);
            }
        }


        // The list position doubles as the filter index, so the order of effects must match the
        // order in which EditorUtils numbers its filters.
        if (filterType.equals("filter")) {
            gpuImage.setFilter(EditorUtils.createPresetFilter(activity, position));
        } else if (filterType.equals("effect")) {
            gpuImage.setFilter(EditorUtils.getBlendFilter(position));
        }

        // The filtered bitmap is produced synchronously inside onBindViewHolder, so each thumbnail
        // costs a full filter pass whenever a row is bound or rebound.
        holder.binding.filterImage.setImageBitmap(gpuImage.getBitmapWithFilterApplied(effect.getBitmap()));
        holder.binding.filterNameText.setText(effect.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance(activity).handleAdClick(new AdCallback() {
                    @Override
                    public void onAdFinished(boolean success) {
                        // The success flag is ignored, so the selection goes ahead whether or not
                        // an ad was shown.
                        listener.onEffectSelected(effect, filterType, position);
                    }
                }, AdConfig.AdPlacement.ACTION_SAM);
            }
        });

    }


    @Override
    public EffectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FilterItemBinding binding = FilterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new EffectViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return effects.size();
    }

    /**
     * This rebinds every row, which re-renders every thumbnail through GPUImage, not only the two
     * rows whose border changes.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedKey = String.valueOf(selectedIndex);
        notifyDataSetChanged();
    }

    public interface EffectSelectionListener {
        void onEffectSelected(final NamedBitmap namedBitmap, String filterType, int position);
    }

    public class EffectViewHolder extends RecyclerView.ViewHolder {

        FilterItemBinding binding;

        public EffectViewHolder(FilterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
