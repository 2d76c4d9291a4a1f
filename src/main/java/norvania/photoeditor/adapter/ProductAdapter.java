/*
 * Binds StickerItem entries to product rows showing a thumbnail, name, author, download count, an
 * optional VIP badge and a price label, with a holder cached in each row's tag. Clicks on the row
 * and on the price label go to the ProductClickListener given at construction, and a
 * ScrollEndListener set later is told when the last row is bound so the caller can load more.
 */
package norvania.photoeditor.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import norvania.photoeditor.api.ImageUrlBuilder;
import norvania.photoeditor.api.response.StickerItem;

import resources.AppResources;

import java.util.List;

public class ProductAdapter extends ArrayAdapter<StickerItem> {
	public interface ProductClickListener {
		void onItemClick(StickerItem item);

		void onPriceClick(StickerItem item);
	}

	public interface ScrollEndListener {
		void onReachEnd(int position);
	}

	private LayoutInflater inflater;
	private ProductClickListener clickListener;
	private ScrollEndListener scrollListener;

	/**
	 * The same list passed to the superclass; used only to find the last position for the
	 * scroll-end check.
	 */
	private List<StickerItem> items;

	private class ProductHolder {
		ImageView thumbnail;
		TextView nameText;
		TextView vipBadge;
		TextView priceText;
		TextView downloadsText;
		TextView authorText;
	}

	public ProductAdapter(Context context,
			List<StickerItem> items, ProductClickListener clickListener) {
		super(context,
				AppResources.Layouts.PRODUCT_ITEM, items);
		this.inflater = LayoutInflater.from(context);
		this.clickListener = clickListener;
		this.items = items;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ProductHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(
					AppResources.Layouts.PRODUCT_ITEM,
					parent, false);
			holder = new ProductHolder();

			holder.thumbnail = (ImageView) convertView
					.findViewById(AppResources.ViewIds.THUMBNAIL);
			holder.nameText = (TextView) convertView
					.findViewById(AppResources.ViewIds.NAME_TEXT);
			holder.vipBadge = (TextView) convertView
					.findViewById(AppResources.ViewIds.VIP_BADGE);
			holder.priceText = (TextView) convertView
					.findViewById(AppResources.ViewIds.PRICE_TEXT);
			holder.downloadsText = (TextView) convertView
					.findViewById(AppResources.ViewIds.DOWNLOADS_TEXT);
			holder.authorText = (TextView) convertView
					.findViewById(AppResources.ViewIds.AUTHOR_TEXT);

			convertView.setTag(holder);
		} else {
			holder = (ProductHolder) convertView.getTag();
		}

		if (holder != null) {
			final StickerItem item = getItem(position);
			if (item != null) {

				// getImageUrl and getBadge must be non-null here since methods are called on them
				// directly. Absolute http or https URLs load as they are; anything else is treated
				// as a path and expanded by ImageUrlBuilder.
				if (item.getImageUrl().startsWith("http://")
						|| item.getImageUrl().startsWith("https://")) {
					Glide.with(getContext()).load(item
							.getImageUrl()).into(holder.thumbnail);
				}else {
					// relative path: resolve it against the API and remember the resolved url once loaded
					String cachedUrl = ImageUrlBuilder.buildUrl(null,
							item
									.getImageUrl(), "image");

					Glide.with(getContext()).load(cachedUrl)
							.listener(new RequestListener<Drawable>() {
								// On success the expanded URL is stored on the item as its cached
								// URL; returning false lets Glide still put the drawable into the
								// ImageView.
								@Override
								public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
									item.setImageUrl(item.getImageUrl());
									item.setCachedUrl(cachedUrl);
									return false;
								}

								@Override
								public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
									// Returning false keeps Glide's default failure handling for
									// the target.
									return false;
								}
							})
							.into(holder.thumbnail);
				}

				holder.nameText.setText(item.getName());
				holder.downloadsText.setText(item.getDownloads() + " "
								+ getContext().getString(
										AppResources.Strings.DOWNLOADS_SUFFIX));
				holder.authorText.setText(item.getAuthor());

				if (item.getBadge().equalsIgnoreCase("VIP")) {
					holder.vipBadge.setVisibility(View.VISIBLE);
				} else {
					holder.vipBadge.setVisibility(View.GONE);
				}
				// priceType 0 shows the price itself; 1 shows the new label and any other value
				// the hot label.
				if (item.getPriceType() != 0) {
					if (item.getPriceType() == 1) {
						holder.priceText
								.setText(getContext()
										.getString(
												AppResources.Strings.LABEL_NEW));
					} else {
						holder.priceText
								.setText(getContext()
										.getString(
												AppResources.Strings.LABEL_HOT));
					}
					holder.priceText
							.setBackgroundResource(AppResources.Drawables.PRICE_BACKGROUND);
				} else {
					// The price string must parse as a float or parseFloat throws; "1.99" becomes
					// "1.99$", while "0" or a negative value shows the free label.
					if (Float.parseFloat(item.getPrice()) > 0) {
						holder.priceText.setText(item.getPrice() + "$");
					} else {
						holder.priceText.setText(getContext().getString(
								AppResources.Strings.LABEL_FREE));
					}
					holder.priceText
							.setBackgroundResource(AppResources.Drawables.PRICE_BACKGROUND);
				}

				// Recreated on each bind so the handler refers to the item now in this row; with a
				// null listener clicks do nothing.
				convertView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						if (clickListener != null) {
							clickListener.onItemClick(item);
						}
					}
				});

				holder.priceText.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						if (clickListener != null) {
							clickListener.onPriceClick(item);
						}
					}
				});
			}
		}
		// Fires on every bind of the last row, so it can repeat as that row scrolls back into
		// view; position > 0 keeps a one-item list from triggering it.
		if (scrollListener != null && position > 0
				&& position == items.size() - 1) {
			scrollListener.onReachEnd(position);
		}
		return convertView;
	}

	public void setScrollListener(ScrollEndListener listener) {
		scrollListener = listener;
	}
}
