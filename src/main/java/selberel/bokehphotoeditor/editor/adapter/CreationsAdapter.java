/*
 * Shows each saved path as a centre-cropped Glide thumbnail and reports the tapped position back
 * to the same MyCreation activity that supplied the list.
 */
package selberel.bokehphotoeditor.editor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.Activity.MyCreation;

/**
 * The saved pictures of My Creation; a tap opens the picture through MyCreation.openCreation.
 */
public class CreationsAdapter extends RecyclerView.Adapter<CreationsAdapter.CreationViewHolder> {
    MyCreation activity;
    /**
     * Stored as given, not copied here. The item count and the bound images follow this list.
     */
    ArrayList<String> paths;

    public CreationsAdapter(MyCreation activity, ArrayList<String> paths) {
        this.activity = activity;
        this.paths = paths;
    }

    @NonNull
    @Override
    public CreationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CreationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_gallery, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CreationViewHolder holder, int position) {
        Glide.with(activity).load(paths.get(position)).centerCrop().into(holder.photo);
        // Reads getAdapterPosition at tap time instead of the bound position, so a tap after the
        // rows shift still reports the row's current index. During a layout pass this can be
        // NO_POSITION (-1).
        holder.itemView.setOnClickListener(view -> activity.openCreation(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    public static class CreationViewHolder extends RecyclerView.ViewHolder {
        ImageView photo;

        public CreationViewHolder(@NonNull View itemView) {
            super(itemView);
            // The list_gallery layout must contain iv_mycreation_photo; otherwise photo is null
            // when Glide loads into it.
            photo = itemView.findViewById(R.id.iv_mycreation_photo);
        }
    }
}
