/*
 * Shows each chosen photo path as a thumbnail with a delete control, and passes the path of a
 * tapped entry to an OnDeleteListener. The adapter keeps the caller's list and reads it both on
 * bind and on click.
 */
package selberel.bokehphotoeditor.collagemaker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import selberel.bokehphotoeditor.collagemaker.utils.ImageUtils;

import java.util.ArrayList;

import selberel.bokehphotoeditor.R;

public class SelectedPhotoAdapter extends RecyclerView.Adapter<SelectedPhotoAdapter.SelectedViewHolder> {
    private ArrayList<String> s;
    private OnDeleteListener listener;
    /**
     * False here and never changed in this class, so every holder is created with CENTER_CROP.
     */
    private boolean fitCenter = false;

    public SelectedPhotoAdapter(ArrayList<String> s, OnDeleteListener listener) {
        this.s = s;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(SelectedViewHolder viewHolder, final int position) {
        ImageUtils.loadImage(viewHolder.photoView.getContext(), viewHolder.photoView, s.get(position));
        // The path is looked up at click time by the bound position, so the list must not shrink
        // between bind and click without a rebind; this class never removes the path from s
        // itself.
        viewHolder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDelete(s.get(position));
                }
            }
        });
    }

    @Override
    public SelectedViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_item_selected_photo, viewGroup, false);
        return new SelectedViewHolder(itemView, fitCenter);
    }

    @Override
    public int getItemCount() {
        return s.size();
    }

    public static class SelectedViewHolder extends RecyclerView.ViewHolder {
        private ImageView photoView;
        private View deleteView;

        /**
         * The scale type is chosen once at creation and stays with the holder through every
         * recycle.
         */
        SelectedViewHolder(View itemView, boolean fitCenter) {
            super(itemView);
            photoView = itemView.findViewById(R.id.selectedImage);
            deleteView = itemView.findViewById(R.id.deleteView);
            if (fitCenter) {
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else {
                photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }
    }

    public interface OnDeleteListener {
        void onDelete(String path);
    }
}
