/*
 * RecyclerView adapter for templates (ProjectModel) with a parallel list that holds one flag per
 * position. A true flag marks an item that still requires a rewarded ad: tapping it opens a
 * dialog, and watching the ad sets the flag to false and selects the item. If no reward is earned,
 * it falls back to an ad click, which unlocks only when shouldUse is true and otherwise shows a
 * toast. Tapping an item whose flag is false runs an ad click and then selects it unconditionally.
 */
package selberel.bokehphotoeditor.collagemaker.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.utils.AdConfig;

import selberel.bokehphotoeditor.collagemaker.utils.ImageUtils;

import listener.AdCallback;
import listener.AdLoadListener;

import model.ProjectModel;

import app.binding.PipTemplateAdapterBinding;

import java.util.ArrayList;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.util.AppUtils;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {

    ArrayList<ProjectModel> videos = new ArrayList<>();
    Activity activity;
    VideoSelectListener listener;
    /**
     * Indexed by adapter position alongside videos, so it must be at least as long; entries are
     * flipped to false as items are unlocked.
     */
    ArrayList<Boolean> unlocked;

    public VideoAdapter(Activity activity, ArrayList<ProjectModel> videos, VideoSelectListener listener, ArrayList<Boolean> unlocked) {
        this.activity = activity;
        this.videos = videos;
        this.listener = listener;
        this.unlocked = unlocked;
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        ProjectModel model = videos.get(position);
        ImageUtils.loadImage(activity, holder.binding.image, videos.get(position).getImagePath());

        // cardView is shown only for items that still require an ad.
        if (unlocked.get(position)) {
            holder.binding.cardView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.cardView.setVisibility(View.GONE);
        }
        // selectedView marks premium templates, independently of the lock flag.
        if (videos.get(position).isPremium()) {
            holder.binding.selectedView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.selectedView.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new VideoItemClickListener(position, model));
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PipTemplateAdapterBinding binding = PipTemplateAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VideoViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public interface VideoSelectListener {
        void onVideoSelected(ProjectModel project);
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {

        PipTemplateAdapterBinding binding;

        VideoViewHolder(PipTemplateAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class VideoItemClickListener implements View.OnClickListener {
        final int position;
        final ProjectModel video;

        VideoItemClickListener(int pos, ProjectModel projectModel) {
            this.position = pos;
            this.video = projectModel;
        }

        @Override
        public void onClick(View view) {
            // Flagged items go to the rewarded-ad dialog instead of being selected.
            if (unlocked.get(this.position)) {
                showVideoAdDialog(this.video, this.position);
                return;
            }
            AdManager.getInstance(activity).handleAdClick(new UnlockAdListener(), AdConfig.AdPlacement.MAIN_CLICK);
        }

        class UnlockAdListener implements AdCallback {
            @Override
            public void onAdFinished(boolean shouldUse) {
                // Selection here ignores shouldUse, so an item that is not flagged is always
                // delivered after the ad callback.
                if (listener != null) {
                    listener.onVideoSelected(videos.get(position));
                }
            }
        }
    }

    class AdDialogClickListener implements View.OnClickListener {
        final Dialog dialog;
        final int position;
        final ProjectModel video;

        AdDialogClickListener(Dialog dialog, int position, ProjectModel video) {
            this.dialog = dialog;
            this.position = position;
            this.video = video;
        }

        @Override
        public void onClick(View view) {
            // Closes the dialog before requesting the rewarded ad.
            dialog.dismiss();
            AdManager.getInstance(activity).showRewardedAd(new DialogAdListener());
        }

        class DialogAdListener implements AdLoadListener {
            @Override
            public void onRewardedFinished(boolean rewarded) {
                if (rewarded) {
                    // Clears the flag and redraws every row so this item loses its cardView, then
                    // delivers the selection.
                    unlocked.set(position, false);
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onVideoSelected(video);
                    }
                } else {
                    // No reward was earned, so this tries a regular ad click instead.
                    AdManager.getInstance(activity).handleAdClick(new DialogAdFallbackListener(), AdConfig.AdPlacement.MAIN_CLICK);
                }
            }

            class DialogAdFallbackListener implements AdCallback {
                @Override
                public void onAdFinished(boolean shouldUse) {
                    if (shouldUse) {
                        unlocked.set(position, false);
                        notifyDataSetChanged();
                        if (listener != null) {
                            listener.onVideoSelected(video);
                        }
                    } else {
                        // Shown when neither ad path allowed the unlock; the item stays flagged.
                        AppUtils.showToast(activity, activity.getString(R.string.video_ad_notAvilable));
                    }
                }
            }
        }
    }

    /**
     * Builds a full-width, untitled dialog with a transparent background from dialog_video_ad.
     * Close only dismisses it, and being cancelable lets back or an outside tap dismiss it too.
     */
    void showVideoAdDialog(ProjectModel project, int pos) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_video_ad);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView watchBtn = (TextView) dialog.findViewById(R.id.tvVideoAd);
        LinearLayout closeBtn = (LinearLayout) dialog.findViewById(R.id.llClose);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The watch button carries the position and project so a reward can unlock the right
        // entry.
        watchBtn.setOnClickListener(new AdDialogClickListener(dialog, pos, project));

        dialog.show();
    }
}
