/*
 * Binds PhotoItem rows in one of two layouts fixed at construction: a simple row with thumbnail
 * and title, or a detail row whose header, group row, banner and separator are switched on by item
 * type. getView reuses recycled views through a ViewHolder kept in the view tag, then sets the
 * title colour and thumbnail from the item's selected state. In the detail layout, setSelectMode
 * makes type 1 rows blink under an overlay, and clicks go to the listener from setListener. That
 * listener is attached only while it is non-null, so set it before rows are bound.
 */
package norvania.photoeditor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import norvania.photoeditor.model.PhotoItem;
import selberel.bokehphotoeditor.collagemaker.utils.ImageUtils;

import resources.AppResources;
import listener.PhotoActionListener;

import java.util.List;

public class ImageItemAdapter extends ArrayAdapter<PhotoItem> {

	/**
	 * Set only by the constructor, so a recycled convertView always holds a ViewHolder filled for
	 * the same layout.
	 */
	private boolean mGridMode = false;
	private boolean mSelectMode = false;
	private LayoutInflater mInflater;
	/**
	 * One Animation shared by every blinking row; getView resets it once it has ended so the next
	 * row can restart it.
	 */
	private Animation mBlinkAnim;
	private PhotoActionListener mListener;
	
	/**
	 * Caches child views found at inflation so a recycled row skips findViewById; the group,
	 * banner, header, separator and overlay fields are filled only in grid mode and stay null in
	 * the simple layout.
	 */
	private class ViewHolder
	{
		ImageView thumbnailView;
		View lockIcon;
		TextView titleView;
		
		View groupLayoutView;
		View listGridHeaderView;
		View groupGalleryBannerView;
		ImageView groupThumbView;
		TextView groupTitleView;
		View groupNumberBadgeView;
		
		View separatorView;
		View selectOverlayView;
	}
	
	public ImageItemAdapter(Context context, List<PhotoItem> items, boolean isGrid) {
		super(context, AppResources.Layouts.IMAGE_ITEM_DETAIL, items);
		mInflater = LayoutInflater.from(context);
		mGridMode = isGrid;
		mBlinkAnim = AnimationUtils.loadAnimation(getContext(), AppResources.Animations.BLINK);
	}
	
	/**
	 * notifyDataSetChanged makes visible rows rebind, which starts or stops the blink on type 1
	 * rows; the flag has no visible effect in the simple layout.
	 */
	public void setSelectMode(boolean selectMode){
		mSelectMode = selectMode;
		notifyDataSetChanged();
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		View itemView = null;
		final PhotoItem item = getItem(position);
		ViewHolder holder = null;
		// A null convertView means a new row: inflate the layout for the mode and look up its
		// children once; otherwise the holder from an earlier call is read back from the tag.
		if(convertView == null){
			holder = new ViewHolder();
			if(mGridMode){
				itemView = mInflater.inflate(AppResources.Layouts.IMAGE_ITEM_DETAIL, parent, false);
				holder.listGridHeaderView = itemView.findViewById(AppResources.ViewIds.HEADER_VIEW);
				holder.thumbnailView = (ImageView) itemView.findViewById(AppResources.ViewIds.THUMBNAIL);
				holder.lockIcon = (View) itemView.findViewById(AppResources.ViewIds.LOCK_ICON);
				holder.titleView = (TextView) itemView.findViewById(AppResources.ViewIds.TITLE_TEXT);
				holder.groupLayoutView = itemView.findViewById(AppResources.ViewIds.GROUP_ROW);
				holder.separatorView = itemView.findViewById(AppResources.ViewIds.SEPARATOR);
				holder.groupThumbView = (ImageView) itemView.findViewById(AppResources.ViewIds.GROUP_THUMBNAIL);
				holder.groupTitleView = (TextView) itemView.findViewById(AppResources.ViewIds.GROUP_TITLE);
				holder.groupNumberBadgeView = itemView.findViewById(AppResources.ViewIds.GROUP_BADGE);
				holder.selectOverlayView = (View) itemView.findViewById(AppResources.ViewIds.SELECT_OVERLAY);
				holder.groupGalleryBannerView =  itemView.findViewById(AppResources.ViewIds.BANNER_VIEW);
			}else {
				itemView = mInflater.inflate(AppResources.Layouts.IMAGE_ITEM_SIMPLE, parent, false);
				holder.thumbnailView = (ImageView) itemView.findViewById(AppResources.ViewIds.THUMBNAIL);
				holder.lockIcon = (View) itemView.findViewById(AppResources.ViewIds.LOCK_ICON);
				holder.titleView = (TextView) itemView.findViewById(AppResources.ViewIds.TITLE_TEXT);
			}
			itemView.setTag(holder);
		}else {
			itemView = convertView;
			holder = (ViewHolder) itemView.getTag();
		}

		// A selected item's title uses selectColor, any other item's title uses normalColor.
		int selectColor = getContext().getResources().getColor(AppResources.Colors.TEXT_SELECTED);
		int normalColor = getContext().getResources().getColor(AppResources.Colors.TEXT_NORMAL);
		if(!mGridMode)
		{
			holder.titleView.setText(item.getTitle());
			if(item.isSelected())
			{
				holder.titleView.setTextColor(selectColor);
				holder.lockIcon.setVisibility(View.GONE);
				// In the simple layout a selected item shows its selected thumbnail instead of its
				// normal image.
				ImageUtils.loadImage(getContext(), holder.thumbnailView, item.getSelectedThumbUrl());
			}else {
				holder.titleView.setTextColor(normalColor);
				holder.lockIcon.setVisibility(View.GONE);
				ImageUtils.loadImage(getContext(), holder.thumbnailView, item.getImageUrl());
			}
		}else // grid mode
		{
			// hide all list item views before showing the one for this item type
			holder.listGridHeaderView.setVisibility(View.GONE);
			// Needed because a recycled row keeps whatever visibility the previous item gave it.
			holder.groupLayoutView.setVisibility(View.GONE);
			holder.groupGalleryBannerView.setVisibility(View.GONE);
			holder.separatorView.setVisibility(View.GONE);
			
			// type 2 shows the banner, type 1 the group row, any other type a single photo
			if(item.getType() == 2){
				holder.groupGalleryBannerView.setVisibility(View.VISIBLE);
			}else if(item.getType() == 1){
				ImageUtils.loadImage(getContext(), holder.groupThumbView, item.getImageUrl());
				holder.groupLayoutView.setVisibility(View.VISIBLE);
				holder.groupTitleView.setText(item.getTitle());
				if(item.isSelected()){
					holder.groupTitleView.setTextColor(selectColor);
					holder.groupNumberBadgeView.setVisibility(View.GONE);
				}else {
					holder.groupTitleView.setTextColor(normalColor);
					holder.groupNumberBadgeView.setVisibility(View.GONE);
				}
			}else {
				holder.listGridHeaderView.setVisibility(View.VISIBLE);
				holder.titleView.setText(item.getTitle());
				if(item.isSelected()){
					holder.titleView.setTextColor(selectColor);
					// Falls back to the normal image when the selected thumbnail URL is null or
					// empty, so a selected photo still shows a picture.
					if(item.getSelectedThumbUrl() != null && item.getSelectedThumbUrl().length() > 0){
						holder.lockIcon.setVisibility(View.GONE);
						ImageUtils.loadImage(getContext(), holder.thumbnailView, item.getSelectedThumbUrl());
					}else {
						holder.lockIcon.setVisibility(View.GONE);
						ImageUtils.loadImage(getContext(), holder.thumbnailView, item.getImageUrl());
					}
				}else {
					holder.titleView.setTextColor(normalColor);
					holder.lockIcon.setVisibility(View.GONE);
					ImageUtils.loadImage(getContext(), holder.thumbnailView, item.getImageUrl());
				}
				
				// A photo's separator shows only when the next item is a group row: photo at
				// position 3 with type 1 at position 4 shows it; for the last item nextIndex
				// equals getCount, so it stays hidden.
				final int nextIndex = position + 1;
				if(nextIndex < getCount() && getItem(nextIndex).getType() == 1){
					holder.separatorView.setVisibility(View.VISIBLE);
				}else {
					holder.separatorView.setVisibility(View.GONE);
				}
			}
			
			
			
			// Only type 1 rows blink in select mode; all other rows, and every row outside select
			// mode, hide the overlay and clear any animation a recycled view still runs.
			if(item.getType() == 1)
			{
				if(mSelectMode)
				{
					if(mBlinkAnim.hasEnded()){
						mBlinkAnim.reset();
					}
					holder.selectOverlayView.setVisibility(View.VISIBLE);
					itemView.startAnimation(mBlinkAnim);
				}else {
					holder.selectOverlayView.setVisibility(View.GONE);
					itemView.clearAnimation();
				}
			}else {
				holder.selectOverlayView.setVisibility(View.GONE);
				itemView.clearAnimation();
			}
			
			// click listeners
			if(mListener != null)
			{
				// Handlers capture this call's position and item, so they are replaced on each
				// bind, even on parts hidden for this item type.
				holder.groupThumbView.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						mListener.onPhotoClick(position, item);
					}
				});
				holder.groupThumbView.setOnLongClickListener(new View.OnLongClickListener() {
					
					@Override
					public boolean onLongClick(View v) {
						mListener.onPhotoLongClick(position, item);
						// Returning true consumes the long press so no ordinary click follows it.
						return true;
					}
				});
				holder.selectOverlayView.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						mListener.onLockClick(position, item);
					}
				});
				holder.listGridHeaderView.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						mListener.onPhotoClick(position, item);
					}
				});
				holder.groupGalleryBannerView.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						mListener.onPhotoClick(position, item);
					}
				});
			}
		}
		
		return itemView;
	}
	
	public boolean getSelectMode(){
		return mSelectMode;
	}
	
	public void setListener(PhotoActionListener listener){
		mListener = listener;
	}
}
