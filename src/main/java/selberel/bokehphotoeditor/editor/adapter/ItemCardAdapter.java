/*
 * Shows a horizontal strip of style cards, one per StyleItem, capped at ten. Each bind loads the
 * preview image with Glide and shows a placeholder until the image is ready. It picks a badge or a
 * pro marker from the item's type string. A tap on the image passes the StyleItem to the
 * OnItemClickListener given at construction, then logs its id and type.
 */
package selberel.bokehphotoeditor.editor.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.model.StyleItem;

public class ItemCardAdapter extends RecyclerView.Adapter<ItemCardAdapter.CardViewHolder> {

    /**
     * Kept by reference; the count and binds read it directly each time.
     */
    private final List<StyleItem> models;
    private final Context context;
    private OnItemClickListener listener;
    public ItemCardAdapter(Context context, List<StyleItem> models, OnItemClickListener listener) {
        this.context = context;
        this.models = models;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new CardViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_single_card, parent, false));
    }



    /**
     * The listener is called without a null check, so a listener must be supplied before any card
     * is tapped.
     */
    private void onCardClicked(StyleItem styleItem, View view) {
        listener.onItemSelected(styleItem);
        Log.e("TAG", "onBindViewHolder: "+styleItem.getItemId() );
        Log.e("TAG", "onBindViewHolder: "+styleItem.getType() );
    }
    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        // A recycled holder may have hidden its placeholder for an earlier image, so it is made
        // visible again before the new load starts.
        holder.placeholder.setVisibility(View.VISIBLE);
        Glide.with(context)
                .load(models.get(position).getPreviewImage())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                     Target<Drawable> target,
                                     boolean isFirstResource) {
                        // Returning false lets Glide apply its normal failure handling to the
                        // target. The placeholder stays visible because only a successful load
                        // hides it.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                        Target<Drawable> target,
                                        DataSource dataSource, boolean isFirstResource) {
                        // Returning false after hiding the placeholder lets Glide still put the
                        // drawable into the ImageView; true would mean the listener handled the
                        // display itself.
                        holder.placeholder.setVisibility(View.GONE);
                        return false;
                    }
                }).into(holder.image);

        final StyleItem styleItem = models.get(position);
        String type = styleItem.getType();
        // The match is exact and case-sensitive, so "pro" or "NEW" falls to the default branch. A
        // null type throws a NullPointerException, as a string switch does. Every branch sets both
        // the pro card and the badge so that no recycled holder keeps the previous item's markers.
        switch (type) {
            case "New":
                holder.proCard.setVisibility(View.GONE);
                holder.badge.setImageResource(R.drawable.ic_new);
                break;
            case "Hot":
                holder.proCard.setVisibility(View.GONE);
                holder.badge.setImageResource(R.drawable.ic_item_hot);
                break;
            case "Pro":
                holder.proCard.setVisibility(View.VISIBLE);
                holder.badge.setImageDrawable(null);
                break;
            default:
                holder.proCard.setVisibility(View.GONE);
                holder.badge.setImageDrawable(null);
                break;
        }
        // Only the image is clickable, not the whole card view.
        holder.image.setOnClickListener(view -> onCardClicked(styleItem,view));
    }

    @Override
    public int getItemCount() {
        // For example, 25 styles show 10 cards and 3 styles show 3. CategoryAdapter3's "more"
        // button opens the full list.
        return Math.min(10, models.size());
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {
        protected ImageView image;
        protected ImageView badge;
        RelativeLayout placeholder;
        CardView proCard;
        public CardViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.itemImage);
            badge = itemView.findViewById(R.id.img_hot_new);
            placeholder = itemView.findViewById(R.id.r_placeholder);
            proCard = itemView.findViewById(R.id.cvPro);
        }
    }

    /**
     * Receives the StyleItem itself rather than its position.
     */
    public interface OnItemClickListener {
        void onItemSelected(StyleItem model);
    }
}
