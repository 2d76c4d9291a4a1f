/*
 * Turns a list of albums, each a name with its image paths, into rows showing a cover and a "name
 * (count)" label. A tap stores the album's paths in the static AppConfig.tempPaths and then starts
 * ImageListActivity from the given activity. The next screen therefore reads the list from that
 * field, not from the intent, so the field has to be set before the start call.
 */
package selberel.bokehphotoeditor.editor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.Activity.ImageListActivity;
import selberel.bokehphotoeditor.editor.model.StringList;
import selberel.bokehphotoeditor.editor.util.AppConfig;

/**
 * Lists the gallery albums with their newest image; a tap hands the album's paths to
 * ImageListActivity through AppConfig.tempPaths.
 */
public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderViewHolder> {
    Activity activity;
    ArrayList<StringList> albums;

    public FolderAdapter(Activity activity, ArrayList<StringList> albums) {
        this.activity = activity;
        this.albums = albums;
    }

    @NonNull
    @Override
    public FolderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FolderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_image_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FolderViewHolder holder, int position) {
        StringList album = albums.get(position);
        // The cover is the album's first path, so an album with no paths throws
        // IndexOutOfBoundsException here. Every album must hold at least one path.
        Glide.with(activity).load(album.getValues().get(0)).centerCrop().into(holder.albumImage);
        // For an album named "Camera" with 12 paths, the label reads "Camera (12)".
        holder.nameLabel.setText(album.getName() + " (" + album.getValues().size() + ")");
        holder.itemView.setOnClickListener(view -> openAlbum(album));
    }

    // Request 100 comes back to ImageFolderActivity, which then closes too.
    void openAlbum(StringList album) {
        // Overwrites the list from any earlier tap, so ImageListActivity sees only the album
        // tapped last.
        AppConfig.tempPaths = album.getValues();
        activity.startActivityForResult(new Intent(activity, ImageListActivity.class), 100);
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    public static class FolderViewHolder extends RecyclerView.ViewHolder {
        ImageView albumImage;
        TextView nameLabel;

        public FolderViewHolder(@NonNull View itemView) {
            super(itemView);
            albumImage = itemView.findViewById(R.id.albumImg);
            nameLabel = itemView.findViewById(R.id.lblName);
        }
    }
}
