/*
 * Holds the views of one adapter_pip row for GroupedPhotoAdapter, finding the text and image views
 * once at creation; bindItem leaves them untouched, so rows show the layout's own content.
 */
package selberel.bokehphotoeditor.collagemaker.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import model.ProjectModel;

import selberel.bokehphotoeditor.R;

public class GroupedViewHolder extends RecyclerView.ViewHolder {

    private ImageView thumbnail;
    private TextView titleText;
    private int viewType;

    GroupedViewHolder(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
        titleText = itemView.findViewById(R.id.text);
        thumbnail = itemView.findViewById(R.id.imageView);

    }

    public void bindItem(ProjectModel item, OnItemSelectedListener listener) {
        // No per-item binding is done here
    }

    /**
     * Callback through which the adapters report the ProjectModel the user chose.
     */
    public interface OnItemSelectedListener {
        void onSelect(ProjectModel p);
    }
}
