/*
 * Binds each path to a centre-cropped thumbnail. On a tap it picks the destination screen by
 * comparing the static AppConfig.pendingText with known tags in a fixed order: cartoon, auto blur,
 * photo frame, "bg", and otherwise a template. Each branch sets its own extras, and all but one
 * then share a final step that adds isCapture and starts the screen. The exception is replacing a
 * frame's image, which writes AppConfig.selectedPath and closes this activity without starting
 * anything.
 */
package selberel.bokehphotoeditor.editor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import app.binding.GalleryPhotoItemBinding;

import selberel.bokehphotoeditor.editor.Activity.CartoonActivity;
import selberel.bokehphotoeditor.editor.Activity.FrameActivity;
import selberel.bokehphotoeditor.editor.Activity.StillCutPhotoActivity;
import selberel.bokehphotoeditor.editor.util.AppConfig;

/**
 * Grid of one album's images. A tap opens the editor that AppConfig.pendingText names, with the
 * extras MainActivity gives a camera shot (isCapture false), for result 100 so that the gallery
 * screens close when the editor returns.
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {
    Activity activity;
    ArrayList<String> paths;

    public PhotoAdapter(Activity activity, ArrayList<String> paths) {
        this.activity = activity;
        this.paths = paths;
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoViewHolder(GalleryPhotoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        String path = paths.get(position);
        Glide.with(activity).load(path).centerCrop().into(holder.binding.imageView);
        holder.itemView.setOnClickListener(view -> openPhoto(path));
    }

    void openPhoto(String path) {
        // The Uri is built from the file path. The cartoon and frame branches send the raw path
        // string instead, so the form an editor receives depends on the branch.
        Uri uri = Uri.fromFile(new File(path));
        Intent intent;
        // pendingText must not be null, since equals is called on it. The first matching tag wins.
        if (AppConfig.pendingText.equals(AppConfig.cartoonEffect)) {
            intent = new Intent(activity, CartoonActivity.class).putExtra("cartoonBmp", path);
        } else if (AppConfig.pendingText.equals(AppConfig.bgAutoBlurTag)) {
            intent = new Intent(activity, StillCutPhotoActivity.class).putExtra("img", uri).putExtra("isBlur", true)
                    .putExtra("string", "strBlur");
        } else if (AppConfig.pendingText.equals(AppConfig.photoFrameTag)) {
            if (AppConfig.isReplacingImage) {
                // Frame's "replace image" reads the pick from selectedPath once the gallery closes.
                AppConfig.selectedPath = path;
                activity.finish();
                return;
            }
            intent = new Intent(activity, FrameActivity.class).putExtra("img", path);
        } else if (AppConfig.pendingText.equals("bg")) {
            // Unlike the final branch, this one adds no "string" extra, so the editor receives
            // only "img" and "isEffect" before isCapture is added.
            intent = new Intent(activity, StillCutPhotoActivity.class).putExtra("img", uri).putExtra("isEffect", true);
        } else {
            // A template: SetEffectActivity.categoryId was set before the gallery opened.
            intent = new Intent(activity, StillCutPhotoActivity.class).putExtra("img", uri)
                    .putExtra("isEffect", true).putExtra("string", "strEffect");
        }
        // putExtra returns the same intent, so isCapture joins whichever extras the chosen branch
        // set.
        activity.startActivityForResult(intent.putExtra("isCapture", false), 100);
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        GalleryPhotoItemBinding binding;

        public PhotoViewHolder(@NonNull GalleryPhotoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
