/*
 * RecyclerView adapter that loads each image path into a list item through ImageUtils and reports
 * the tapped path to a PhotoSelectListener declared in GalleryAlbumImageFragment. The constructor
 * keeps the caller's list itself rather than a copy.
 */
package selberel.bokehphotoeditor.collagemaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import selberel.bokehphotoeditor.collagemaker.utils.ImageUtils;

import java.util.ArrayList;

import app.binding.GalleryPhotoItemBinding;

import selberel.bokehphotoeditor.collagemaker.ui.fragment.GalleryAlbumImageFragment;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {

    ArrayList<String> paths = new ArrayList<>();
    Context context;
    /**
     * May be null, in which case taps are ignored.
     */
    private GalleryAlbumImageFragment.PhotoSelectListener listener;

    public PhotoAdapter(Context context, ArrayList<String> paths, GalleryAlbumImageFragment.PhotoSelectListener listener) {
        this.context = context;
        this.paths = paths;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        ImageUtils.loadImage(context, holder.binding.imageView, paths.get(position));
        // A new click listener is set on each bind, capturing the position passed to that bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onImageSelected(paths.get(position));
                }
            }
        });
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view itself.
        GalleryPhotoItemBinding binding = GalleryPhotoItemBinding.inflate(LayoutInflater.from(parent.getContext())
                , parent, false);
        return new PhotoViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        GalleryPhotoItemBinding binding;
        public PhotoViewHolder(@NonNull GalleryPhotoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
