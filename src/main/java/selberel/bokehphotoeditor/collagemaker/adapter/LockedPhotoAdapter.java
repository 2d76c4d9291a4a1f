/*
 * Shows a grid of project thumbnails in which some entries are locked, and puts selection behind
 * ads. A parallel Boolean list, indexed by the same position as items, decides whether the
 * cardView overlay is visible and which click path runs. Unlocked entries go through a click ad
 * and are then selected; locked ones open a dialog offering a rewarded video. Watching that video,
 * or the click ad used as a fallback, unlocks the entry in the shared list, rebinds everything and
 * reports the selection. Each nested static listener keeps a reference back to its creator, so ad
 * callbacks can reach the adapter, position and item.
 */
package selberel.bokehphotoeditor.collagemaker.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import listener.AdCallback;
import listener.AdLoadListener;
import app.binding.PipAdapterBinding;

import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.utils.AdConfig;
import model.ProjectModel;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.collagemaker.utils.ImageUtils;
import selberel.bokehphotoeditor.editor.util.AppConfig;
import selberel.bokehphotoeditor.editor.util.AppUtils;

public class LockedPhotoAdapter extends RecyclerView.Adapter<LockedPhotoAdapter.ItemViewHolder> {
    Activity activity;
    GroupedViewHolder.OnItemSelectedListener onItemSelectedListener;

    /**
     * The constructor replaces this with the caller's list, so the adapter shows and indexes that
     * same list object.
     */
    ArrayList<ProjectModel> items = new ArrayList<>();
    ArrayList<ProjectModel> currentItems = new ArrayList<>();
    /**
     * Must have at least as many entries as items, because bind and click read it by position;
     * unlocks are written into the caller's list object.
     */
    ArrayList<Boolean> isLocked;

    public LockedPhotoAdapter(Activity activity, ArrayList<ProjectModel> arrayList, GroupedViewHolder.OnItemSelectedListener onItemSelectedListener, ArrayList<Boolean> locked) {
        this.activity = activity;
        this.items = arrayList;
        this.onItemSelectedListener = onItemSelectedListener;
        this.isLocked = locked;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ProjectModel item = items.get(position);
        ImageUtils.loadImage(activity, holder.binding.image, item.getImage());
        if (isLocked.get(position)) {
            holder.binding.cardView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.cardView.setVisibility(View.GONE);
        }
        // A new listener per bind captures the position at bind time; the notifyDataSetChanged
        // after an unlock rebinds rows, refreshing both the captured positions and the overlay.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position, item));

    }
    static class ItemClickListener implements View.OnClickListener {
        final LockedPhotoAdapter adapter;
        final int position;
        final ProjectModel item;

        ItemClickListener(LockedPhotoAdapter adapter, int position, ProjectModel item) {
            this.adapter = adapter;
            this.position = position;
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            // Reads the lock state at click time, so a position unlocked since its last bind takes
            // the click-ad path.
            if (adapter.isLocked.get(position)) {
                // The position is recorded in AppConfig.selectedColors before any ad is watched,
                // and it stays there even if the dialog is then closed.
                AppConfig.selectedColors.add(position);
                adapter.showVideoAdDialog(item, position);
            } else {
                // Unlocked entries still pass through the MAIN_CLICK placement; selection happens
                // only in the callback.
                AdManager.getInstance(adapter.activity).handleAdClick(new AdRewardListener(this), AdConfig.AdPlacement.MAIN_CLICK);
            }
        }

        static class AdRewardListener implements AdCallback {
            final ItemClickListener itemClickListener;

            AdRewardListener(ItemClickListener itemClickListener) {
                this.itemClickListener = itemClickListener;
            }

            /**
             * The completed flag is not checked: the position is recorded and the item is selected
             * whether or not the ad finished.
             */
            @Override
            public void onAdFinished(boolean completed) {
                AppConfig.selectedColors.add(itemClickListener.position);
                if (itemClickListener.adapter.onItemSelectedListener != null) {
                    itemClickListener.adapter.onItemSelectedListener.onSelect(itemClickListener.item);
                }
            }
        }
    }

    /**
     * Builds a new dialog from dialog_video_ad on each call. The transparent window background
     * leaves only the layout's own drawing visible, and the setLayout call after setContentView
     * makes the dialog full width and as tall as its content. Back or outside taps cancel it, and
     * llClose dismisses it with no other effect.
     */
    void showVideoAdDialog(ProjectModel item, int position) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_video_ad);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView textView = dialog.findViewById(R.id.tvVideoAd);

        LinearLayout llClose = dialog.findViewById(R.id.llClose);

        llClose.setOnClickListener(view -> dialog.dismiss());


        textView.setOnClickListener(new VideoAdClickListener(this, dialog, position, item));

        dialog.show();
    }
    static class VideoAdClickListener implements View.OnClickListener {
        final LockedPhotoAdapter adapter;
        final Dialog dialog;
        final int position;
        final ProjectModel item;

        VideoAdClickListener(LockedPhotoAdapter adapter, Dialog dialog, int position, ProjectModel item) {
            this.adapter = adapter;
            this.dialog = dialog;
            this.position = position;
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            // The dialog is dismissed first, so it is gone whether or not an ad appears.
            dialog.dismiss();
            AdManager.getInstance(adapter.activity).showRewardedAd(new VideoAdLoadListener(this));
        }
        static class VideoAdLoadListener implements AdLoadListener {
            final VideoAdClickListener videoAdClickListener;

            VideoAdLoadListener(VideoAdClickListener videoAdClickListener) {
                this.videoAdClickListener = videoAdClickListener;
            }

            @Override
            public void onRewardedFinished(boolean loaded) {
                // On success the position is unlocked in the shared list, every row rebinds so the
                // overlay hides, and the item is reported as selected.
                if (loaded) {
                    videoAdClickListener.adapter.isLocked.set(videoAdClickListener.position, false);
                    videoAdClickListener.adapter.notifyDataSetChanged();
                    if (videoAdClickListener.adapter.onItemSelectedListener != null) {
                        videoAdClickListener.adapter.onItemSelectedListener.onSelect(videoAdClickListener.item);
                    }
                } else {
                    // Fall back to the click ad when no rewarded ad could be shown
                    AdManager.getInstance(videoAdClickListener.adapter.activity).handleAdClick(new VideoAdShowListener(this), AdConfig.AdPlacement.MAIN_CLICK);
                }
            }
            static class VideoAdShowListener implements AdCallback {
                final VideoAdLoadListener videoAdLoadListener;

                VideoAdShowListener(VideoAdLoadListener videoAdLoadListener) {
                    this.videoAdLoadListener = videoAdLoadListener;
                }

                @Override
                public void onAdFinished(boolean completed) {
                    // Only a completed fallback ad unlocks the entry; otherwise the user sees the
                    // video_ad_notAvilable toast and the entry stays locked.
                    if (completed) {
                        videoAdLoadListener.videoAdClickListener.adapter.isLocked.set(videoAdLoadListener.videoAdClickListener.position, false);
                        videoAdLoadListener.videoAdClickListener.adapter.notifyDataSetChanged();
                        if (videoAdLoadListener.videoAdClickListener.adapter.onItemSelectedListener != null) {
                            videoAdLoadListener.videoAdClickListener.adapter.onItemSelectedListener.onSelect(videoAdLoadListener.videoAdClickListener.item);
                        }
                    } else {
                        AppUtils.showToast(videoAdLoadListener.videoAdClickListener.adapter.activity, videoAdLoadListener.videoAdClickListener.adapter.activity.getString(R.string.video_ad_notAvilable));
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final PipAdapterBinding binding = PipAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps only the generated binding, through which bind reaches the image and the overlay.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        PipAdapterBinding binding;

        public ItemViewHolder(@NonNull PipAdapterBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
