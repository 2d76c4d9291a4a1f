/*
 * Shows online image hits as cards with random heights, loading each hit's large image URL through
 * Glide with a half-size thumbnail first. While an image loads, a rotating placeholder icon from
 * AppConfig.iconResIds is shown. When Glide delivers a drawable, the placeholder is hidden and,
 * unless BackgroundActivity.typeFlag is set, a bottom overlay layout is shown. Items are stored as
 * Object and cast to OnlineImg.Hit on bind, so every entry passed to setItems must be a Hit. Taps
 * report the hit and its position to the OnlineImageClickListener.
 */
package selberel.bokehphotoeditor.editor.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.binding.OnlineImgItemBinding;
import selberel.bokehphotoeditor.editor.Activity.BackgroundActivity;
import selberel.bokehphotoeditor.editor.model.OnlineImg;
import selberel.bokehphotoeditor.editor.util.AppConfig;

public class OnlineImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, and setItems swaps in the caller's list without notifying, so the caller must
     * notify the adapter after calling it.
     */
    List<Object> items = new ArrayList<>();
    Activity activity;
    /**
     * Starts at -1 so that the first setNextPlaceholder call moves it to 0.
     */
    int imageIndex = -1;
    private OnlineImageClickListener listener;

    public OnlineImageAdapter(Activity activity, OnlineImageClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    int randomHeight() {
        // These heights are passed straight to LayoutParams, which takes pixels, so the same card
        // looks a different size on screens of different density.
        int[] heights = {200, 300, 400, 500, 600};
        // A new Random is created on each call, and each of the five heights is equally likely. A
        // row that is rebound after scrolling can therefore change height.
        int randomIndex = new Random().nextInt(heights.length);
        return heights[randomIndex];
    }

    void setNextPlaceholder(ImageView imgPlaceholder) {
        imageIndex++;
        // Wraps back to 0 after 9, so placeholders cycle through the first ten entries of
        // AppConfig.iconResIds in bind order rather than by position; iconResIds needs at least
        // ten entries.
        if (imageIndex >= 10) {
            imageIndex = 0;
        }
        imgPlaceholder.setImageDrawable(activity.getResources().getDrawable(AppConfig.iconResIds[imageIndex]));
    }

    @NonNull
    @annotations.NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @annotations.NotNull ViewGroup parent, int viewType) {
        OnlineImgItemBinding binding = OnlineImgItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OnlineImageViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void onItemClick(OnlineImg.Hit item, int position, View v) {
        listener.onItemSelected(item, position);
    }

    @Override
    public void onBindViewHolder(@NonNull @annotations.NotNull RecyclerView.ViewHolder viewHolder, int position) {
        OnlineImageViewHolder holder = (OnlineImageViewHolder) viewHolder;
        Object itemObj = items.get(position);
        OnlineImg.Hit item = (OnlineImg.Hit) itemObj;

        int randomHeight = randomHeight();

        // The root gets the random height and the overlay gets half of it, pinned to the bottom.
        // For 400, the card is 400 px tall and the overlay covers its lower 200 px.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, randomHeight);
        holder.binding.rootLayout.setLayoutParams(params);

        params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, randomHeight / 2);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        holder.binding.staticImageLayout.setLayoutParams(params);

        // Reset on every bind because a recycled card may still have its placeholder hidden by an
        // earlier load.
        holder.binding.placeholderLayout.setVisibility(View.VISIBLE);
        setNextPlaceholder(holder.binding.userImage);

        // thumbnail(0.5f) loads the same URL at half the size, and that is shown until the full
        // image is ready.
        Glide.with(activity).load(item.getLargeImageURL()).thumbnail(0.5f)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException glideException, Object o, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves Glide's default failure handling in place.
                        // Nothing hides the placeholder, so it stays visible.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.binding.placeholderLayout.setVisibility(View.GONE);
                        // typeFlag is a static field read when the image arrives, not when the row
                        // is bound.
                        if (!BackgroundActivity.typeFlag) {
                            holder.binding.staticImageLayout.setVisibility(View.VISIBLE);
                        }
                        return false;
                    }
                }).into(holder.binding.image);

        // Both the hit and the position are captured at bind time and passed to the listener
        // unchanged.
        holder.binding.image.setOnClickListener(v -> onItemClick(item, position, v));
    }

    public void setItems(List<Object> items) {
        this.items = items;
    }

    // Interface for click listener
    public interface OnlineImageClickListener {
        void onItemSelected(OnlineImg.Hit image, int imagePosition);
    }


    public class OnlineImageViewHolder extends RecyclerView.ViewHolder {

        OnlineImgItemBinding binding;

        public OnlineImageViewHolder(@NonNull OnlineImgItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
