/*
 * Shows a strip of effects built from ShareLinks entries, marks the selected one and reports a tap
 * both as a local broadcast and through a listener. Each row loads getFullUrl with Glide, picks a
 * badge from getPageUrl and shows its indicator only when its position equals selectedPosition. A
 * tap moves selectedPosition and redraws the old and new rows. It then broadcasts the effect's
 * full URL under the action "custom-message" with the extra "item", and finally calls
 * EffectSelectListener.onEffectSelected.
 */
package selberel.bokehphotoeditor.editor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.model.ShareLinks;

public class EffectAdapter extends RecyclerView.Adapter<EffectAdapter.EffectViewHolder> {
    Context context;
    EffectAdapter.EffectSelectListener listener;
    /**
     * Index of the highlighted row; it starts at the constructor value, and only the row bound at
     * this index shows the indicator.
     */
    int selectedPosition;
    ArrayList<ShareLinks> effects;

    public EffectAdapter(Context context, ArrayList<ShareLinks> effects, int selectedPosition, EffectAdapter.EffectSelectListener listener) {
        this.context = context;
        this.effects = effects;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    private void onEffectClicked(final int position, View view) {
        int oldPosition = selectedPosition;
        selectedPosition = position;
        // Both rows are rebound so the old indicator hides and the new one shows, e.g. moving from
        // 2 to 5 rebinds rows 2 and 5 only; tapping the already selected row notifies the same row
        // twice.
        notifyItemChanged(oldPosition);
        notifyItemChanged(position);


        Intent intent = new Intent("custom-message");
        // Receivers registered with LocalBroadcastManager for "custom-message" read the effect's
        // full URL from the "item" extra.
        intent.putExtra("item", effects.get(position).getFullUrl());

        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

        // LocalBroadcastManager.sendBroadcast only queues delivery, so this listener call normally
        // runs before the broadcast receivers get the intent.
        listener.onEffectSelected(effects.get(position), position);
    }

    @Override
    public void onBindViewHolder(@NonNull EffectViewHolder holder, int position) {
        Glide.with(context).load(effects.get(position).getFullUrl())
                .placeholder(R.drawable.recyclerview_placeholder)
                .into(holder.image);

        // Matching is exact and case-sensitive. Any other tag clears the badge, which also removes
        // a badge left on a recycled view, and a null tag makes the String switch throw
        // NullPointerException.
        switch (effects.get(position).getPageUrl()) {
            case "Hot":
                holder.hotNewBadge.setImageResource(R.drawable.ic_item_hot);
                break;
            case "Pro":
                holder.hotNewBadge.setImageResource(R.drawable.ic_pro);
                break;
            case "New":
                holder.hotNewBadge.setImageResource(R.drawable.ic_new);
                break;
            default:
                holder.hotNewBadge.setImageDrawable(null);
                break;
        }

        // Both branches set visibility because recycled views keep the state from their previous
        // row.
        if (selectedPosition == position)
            holder.indicator.setVisibility(View.VISIBLE);
        else
            holder.indicator.setVisibility(View.GONE);

        // Only the image takes taps, not the whole row.
        holder.image.setOnClickListener(view -> onEffectClicked(position, view));
    }

    @NonNull
    @Override
    public EffectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EffectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.effect_recycler_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return effects.size();
    }

    public interface EffectSelectListener {
        /**
         * Receives the chosen entry and its adapter position.
         */
        void onEffectSelected(ShareLinks effect, int obj);
    }

    /**
     * Looks up the image, indicator and badge views once per created view so later binds skip
     * findViewById.
     */
    public static class EffectViewHolder extends RecyclerView.ViewHolder {
        protected ImageView image;
        private final ImageView indicator;
        private ImageView hotNewBadge;

        public EffectViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.imgView);
            indicator = view.findViewById(R.id.indicatorImgView);
            hotNewBadge = view.findViewById(R.id.img_hot_new);
        }
    }
}
