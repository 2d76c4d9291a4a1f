/*
 * Lists collage templates as thumbnails and, after an ad step, asks CollageModuleActivity to start
 * picking photos for the tapped template. Binding passes each ProjectModel thumbnail path to
 * loadImage, which chooses a Glide source from the path's prefix. A tap goes through
 * AdManager.handleAdClick with the MAIN_CLICK placement, and its callback calls openCollage with
 * the position captured at bind time. The Activity given to the constructor has to be a
 * CollageModuleActivity for the tap path to work.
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

import app.binding.InnerFrameItemBinding;

import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.utils.AdConfig.AdPlacement;

import selberel.bokehphotoeditor.editor.Activity.CollageModuleActivity;

public class CollageAdapter extends RecyclerView.Adapter<CollageAdapter.CollageViewHolder> {
    Activity activity;
    ArrayList<ProjectModel> items;

    public CollageAdapter(Activity activity, ArrayList<ProjectModel> items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Passes the position, the size of that item's templates list and the item itself to the
     * activity; the request is the same whatever isAd is.
     */
    private void openCollage(final int position, boolean isAd) {
        ((CollageModuleActivity) activity).pickPhotos(position, items.get(position).getTemplates().size(), items.get(position));
    }

    public void loadImage(ImageView imageView, String imagePath) {
        // Null paths and paths of length 0 or 1 load nothing, so a recycled view keeps whatever
        // image it showed before.
        if (imagePath != null && imagePath.length() > 1) {
            // 1. Remote URL (http or https)
            if (imagePath.startsWith("http://") || imagePath.startsWith("https://")) {
                // Web addresses go to Glide as a plain URL string.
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
                // Any other string is treated as a path on the device's file system.
                Glide.with(activity).load(new File(imagePath)).into(imageView);
            }
        }
    }


    @Override
    public void onBindViewHolder(@NonNull CollageViewHolder holder, @SuppressLint({"RecyclerView"}) final int position) {
        loadImage(
                holder.binding.templateImage,
                items.get(position).getThumbnail()
        );

        // The lambda captures the bind-time position, so a list change without a rebind makes a
        // tap act on whatever item is now at that index.
        holder.itemView.setOnClickListener(view -> showAdThenOpenCollage(position, view));
    }

    @NonNull
    @Override
    public CollageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CollageViewHolder(InnerFrameItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private void showAdThenOpenCollage(final int position, View view) {
        // openCollage runs only from this callback, so nothing opens until AdManager calls back.
        AdManager.getInstance(activity).handleAdClick(
                isLoaded -> openCollage(position, isLoaded), // handle ad result
                AdPlacement.MAIN_CLICK
        );
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class CollageViewHolder extends RecyclerView.ViewHolder {
        InnerFrameItemBinding binding;

        public CollageViewHolder(@NonNull InnerFrameItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
