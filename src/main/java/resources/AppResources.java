/*
 * Copies Android resource ids from the app's generated R class into nested holder classes grouped
 * by kind: layouts, view ids, strings, colours, an animation and a drawable. Adapters can then
 * refer to them through one place. Each constant just mirrors an R field, so a resource that is
 * renamed or removed must be changed here too, or this class will not compile.
 */
package resources;

import selberel.bokehphotoeditor.R;

/**
 * The resources of the store list and the image lists under the names their adapters use.
 */
public final class AppResources {
	/**
	 * Private, so no instance is ever made; only the nested constants are used.
	 */
	private AppResources() {
	}

	/**
	 * Row layouts for the lists. THUMBNAIL_ITEM maps to the gallery-photo item layout, not to a
	 * product one.
	 */
	public static final class Layouts {
		public static final int PRODUCT_ITEM = R.layout.product_item;
		public static final int IMAGE_ITEM_DETAIL = R.layout.image_item_detail;
		public static final int IMAGE_ITEM_SIMPLE = R.layout.image_item_simple;
		public static final int THUMBNAIL_ITEM = R.layout.adapter_item_gallery_photo;
	}

	/**
	 * THUMBNAIL_SMALL maps to the generic imageView id rather than a prefixed one, so it matches a
	 * view with that id in any inflated layout.
	 */
	public static final class ViewIds {
		public static final int THUMBNAIL = R.id.product_thumbnail;
		public static final int NAME_TEXT = R.id.product_name;
		public static final int VIP_BADGE = R.id.product_vip_badge;
		public static final int PRICE_TEXT = R.id.product_price;
		public static final int DOWNLOADS_TEXT = R.id.product_downloads;
		public static final int AUTHOR_TEXT = R.id.product_author;
		public static final int THUMBNAIL_SMALL = R.id.imageView;
		public static final int HEADER_VIEW = R.id.image_item_header;
		public static final int LOCK_ICON = R.id.image_item_lock;
		public static final int TITLE_TEXT = R.id.image_item_title;
		public static final int SEPARATOR = R.id.image_item_separator;
		public static final int GROUP_ROW = R.id.image_item_group;
		public static final int GROUP_THUMBNAIL = R.id.image_item_group_thumbnail;
		public static final int GROUP_TITLE = R.id.image_item_group_title;
		public static final int GROUP_BADGE = R.id.image_item_group_badge;
		public static final int SELECT_OVERLAY = R.id.image_item_select_overlay;
		public static final int BANNER_VIEW = R.id.image_item_banner;
	}

	/**
	 * Text resources for the download count suffix and the new, hot and free labels.
	 */
	public static final class Strings {
		public static final int DOWNLOADS_SUFFIX = R.string.product_downloads_suffix;
		public static final int LABEL_NEW = R.string.product_label_new;
		public static final int LABEL_HOT = R.string.product_label_hot;
		public static final int LABEL_FREE = R.string.product_label_free;
	}

	/**
	 * Text colours for a selected and an unselected item; unselected text is plain white.
	 */
	public static final class Colors {
		public static final int TEXT_SELECTED = R.color.tool_selected;
		public static final int TEXT_NORMAL = R.color.white;
	}

	public static final class Animations {
		public static final int BLINK = R.anim.blink;
	}

	public static final class Drawables {
		public static final int PRICE_BACKGROUND = R.drawable.product_price_background;
	}
}
