package resources;

import selberel.bokehphotoeditor.R;

/**
 * The store list's resources under the names its adapter uses.
 */
public final class AppResources {
	private AppResources() {
	}

	public static final class Layouts {
		public static final int PRODUCT_ITEM = R.layout.product_item;
	}

	public static final class ViewIds {
		public static final int THUMBNAIL = R.id.product_thumbnail;
		public static final int NAME_TEXT = R.id.product_name;
		public static final int VIP_BADGE = R.id.product_vip_badge;
		public static final int PRICE_TEXT = R.id.product_price;
		public static final int DOWNLOADS_TEXT = R.id.product_downloads;
		public static final int AUTHOR_TEXT = R.id.product_author;
	}

	public static final class Strings {
		public static final int DOWNLOADS_SUFFIX = R.string.product_downloads_suffix;
		public static final int LABEL_NEW = R.string.product_label_new;
		public static final int LABEL_HOT = R.string.product_label_hot;
		public static final int LABEL_FREE = R.string.product_label_free;
	}

	public static final class Drawables {
		public static final int PRICE_BACKGROUND = R.drawable.product_price_background;
	}
}
