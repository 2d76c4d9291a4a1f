/*
 * Lists photo sizes taken from AppConfig.createIdPhotoSizes(), which is called again for the count
 * and on every bind. Each row shows the region's label and its left and top values as a pixel
 * size. A tap writes those two values into static AppConfig fields, logs an event and asks the
 * host MainActivity to show its chooser sheet with "bg". The activity passed in must be a
 * MainActivity, or the click fails on the cast.
 */
package selberel.bokehphotoeditor.editor.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AdapterIdMakerBinding;
import selberel.bokehphotoeditor.editor.Activity.MainActivity;
import selberel.bokehphotoeditor.editor.model.CropRegion;
import selberel.bokehphotoeditor.editor.util.AppConfig;
import selberel.bokehphotoeditor.editor.util.AppUtils;

public class SizeAdapter extends RecyclerView.Adapter<SizeAdapter.SizeViewHolder> {
    Activity activity;

    public SizeAdapter(Activity activity) {
        this.activity = activity;
    }

    private void onSizeClicked(CropRegion cropRegion, View view) {
        // The region's left value goes to cropMode and its top value to blurLevel. These are
        // static, so the last tap wins for every reader.
        AppConfig.cropMode = cropRegion.getLeft();
        AppConfig.blurLevel = cropRegion.getTop();
        // The log reports blurLevel as the height and cropMode as the width.
        Log.d("bitmapSize", "ExportID: Height: " + AppConfig.blurLevel + " Width: " + AppConfig.cropMode);
        AppUtils.logEvent("IDPhotoMakerItems");
        ((MainActivity) activity).showChooserSheet(true,"bg");

    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull SizeViewHolder holder, int position) {
        // Each element must be a CropRegion, and position must stay within the list that
        // getItemCount saw.
        CropRegion region = (CropRegion) AppConfig.createIdPhotoSizes().get(position);
        holder.binding.tvName.setText("" + region.getLabel());
        // For example, left 600 and top 800 give the text "600*800px".
        holder.binding.tvSize.setText(region.getLeft()+"*"+region.getTop() + "px");
        // The row width comes from getRight() in pixels, while the height is fixed at 300 pixels.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(region.getRight(), 300);
        holder.binding.container.setLayoutParams(params);
        holder.itemView.setOnClickListener(view -> onSizeClicked(region,view));
    }

    @NonNull
    @Override
    public SizeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the holder's view to the parent
        // itself.
        AdapterIdMakerBinding binding = AdapterIdMakerBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new SizeViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return AppConfig.createIdPhotoSizes().size();
    }

    /**
     * Declared as an inner class, so each holder keeps a reference to this adapter.
     */
    public class SizeViewHolder extends RecyclerView.ViewHolder {
        AdapterIdMakerBinding binding;

        public SizeViewHolder(@NonNull AdapterIdMakerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
