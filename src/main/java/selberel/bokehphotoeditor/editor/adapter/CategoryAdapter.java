/*
 * Shows style items as cards in a RecyclerView, each with a preview image loaded by Glide and an
 * optional badge chosen from the item's type. The placeholder layout is made visible on every bind
 * and hidden by Glide's listener once the image is ready, so a recycled card cannot keep a
 * placeholder hidden by an earlier load. Taps on a card's image go to the CategoryClickListener
 * given to the constructor, which receives the bound StyleItem.
 */
package selberel.bokehphotoeditor.editor.adapter;

import android.content.Context;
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

import java.util.List;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.model.StyleItem;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    private final Context context;
    /**
     * The constructor stores the caller's list reference, and binding and getItemCount read it
     * directly, so a caller that changes the list must notify the adapter itself.
     */
    private final List<StyleItem> categories;
    CategoryClickListener listener;

    public CategoryAdapter(Context context, List<StyleItem> categories, CategoryClickListener listener) {
        this.context = context;
        this.categories = categories;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_cat_single_card, parent, false);
        return new CategoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        // Reset first because a recycled holder may still have its placeholder hidden by a
        // previous successful load.
        holder.placeholder.setVisibility(View.VISIBLE);
        final StyleItem style_data = categories.get(position);
        // Both callbacks return false, so Glide still does its default handling and sets the
        // drawable on the image view. On failure nothing hides the placeholder, so it stays
        // visible.
        Glide.with(context).load(categories.get(position).getPreviewImage())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException glideException, Object o, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.placeholder.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(holder.image);

        // getType must not return null, because a switch on a null String throws
        // NullPointerException.
        String type = style_data.getType();
        switch (type) {
            case "Hot":
                holder.badge.setImageResource(R.drawable.ic_item_hot);
                break;
            case "New":
                holder.badge.setImageResource(R.drawable.ic_new);
                break;
            case "Pro":
                holder.badge.setImageResource(R.drawable.ic_pro);
                break;
            // Any type other than the three exact, case-sensitive labels clears the badge, which
            // also removes a badge left on a recycled row.
            default:
                holder.badge.setImageDrawable(null);
                break;
        }

        // The lambda captures style_data, so a tap reports the item that was bound at bind time.
        holder.image.setOnClickListener(view -> onItemClick(style_data, view));
    }

    private void onItemClick(StyleItem style_data, View view) {
        listener.onCategoryClick(style_data);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Caches the three child views once, so binding does not repeat findViewById.
     */
    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        protected ImageView image;
        protected ImageView badge;
        RelativeLayout placeholder;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.itemImage);
            badge = itemView.findViewById(R.id.img_hot_new);
            placeholder = itemView.findViewById(R.id.r_placeholder);
        }
    }

    // Interface for click listener
    public interface CategoryClickListener {
        void onCategoryClick(StyleItem item);
    }

}
