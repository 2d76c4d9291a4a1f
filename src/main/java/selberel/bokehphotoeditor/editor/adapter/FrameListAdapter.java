/*
 * Lists the templates of one frame category as thumbnails and, after an ad step, asks
 * ShowSelectFrameListActivity to open its photo selector for the tapped template. Binding sends
 * each ProjectModel thumbnail path through loadImage, which picks a Glide source from the path's
 * prefix. A tap goes through AdManager.handleAdClick with the MAIN_CLICK placement, and its
 * callback calls openFrameList with the position captured at bind time. The Activity given to the
 * constructor has to be a ShowSelectFrameListActivity for the tap path to work.
 */
package selberel.bokehphotoeditor.editor.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import model.ProjectModel;

import app.binding.SelectFrameItemBinding;

import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.utils.AdConfig.AdPlacement;

import selberel.bokehphotoeditor.editor.Activity.ShowSelectFrameListActivity;

public class FrameListAdapter extends RecyclerView.Adapter<FrameListAdapter.FrameViewHolder> {
    Activity activity;
    ArrayList<ProjectModel> items;

    public FrameListAdapter(Activity activity, ArrayList<ProjectModel> items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Sends the position, the size of that item's templates list and the item itself to the
     * activity; the request is the same whatever isAd is.
     */
    private void openFrameList(final int position, boolean isAd) {
        ((ShowSelectFrameListActivity) activity).openPhotoSelector(position, items.get(position).getTemplates().size(), items.get(position));
    }

    public void loadImage(ImageView imageView, String imagePath) {
        // Null paths and paths shorter than 2 characters load nothing, leaving a recycled view's
        // previous image in place.
        if (imagePath != null && imagePath.length() > 1) {
            // 1. Remote URL (http or https)
            if (imagePath.startsWith("http://") || imagePath.startsWith("https://")) {
                // Both http and https paths load as URL strings.
                Glide.with(activity).load(imagePath).into(imageView);
            }
            // 2. Drawable resource
            else if (imagePath.startsWith("drawable://")) {
                try {
                    int resId = Integer.parseInt(imagePath.substring("drawable://".length()));
                    Glide.with(activity).load(resId).into(imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // 3. Asset file
            else if (imagePath.startsWith("assets://")) {
                String assetPath = imagePath.substring("assets://".length());
                Glide.with(activity)
                        .load(Uri.parse("file:///android_asset/" + assetPath))
                        .into(imageView);
            }
            // 4. Local file
            else {
                // Anything without a known prefix is read as a file on the device.
                Glide.with(activity).load(new File(imagePath)).into(imageView);
            }
        }
    }


    @Override
    public void onBindViewHolder(@NonNull FrameViewHolder holder, @SuppressLint({"RecyclerView"}) final int position) {
        loadImage(
                holder.binding.ivTemplateImage,
                items.get(position).getThumbnail()
        );

        // The lambda keeps the bind-time position; if items change without a rebind, the tap
        // reaches whatever template now sits at that index.
        holder.itemView.setOnClickListener(view -> showAdThenOpenFrameList(position, view));
    }

    @NonNull
    @Override
    public FrameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FrameViewHolder(SelectFrameItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private void showAdThenOpenFrameList(final int position, View view) {
        // openFrameList runs only inside this callback, after AdManager has handled the ad for
        // MAIN_CLICK.
        AdManager.getInstance(activity).handleAdClick(
                isLoaded -> openFrameList(position, isLoaded), // handle ad result
                AdPlacement.MAIN_CLICK
        );
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class FrameViewHolder extends RecyclerView.ViewHolder {
        SelectFrameItemBinding binding;

        public FrameViewHolder(@NonNull SelectFrameItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
