/*
 * Shows each ImageItem as a single thumbnail, inflating the small layout once per new row and
 * keeping its ImageView in a holder on the view tag, so recycled rows only reload the image from
 * the item's URL.
 */
package norvania.photoeditor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import norvania.photoeditor.model.ImageItem;
import selberel.bokehphotoeditor.collagemaker.utils.ImageUtils;

import resources.AppResources;

import java.util.List;

public class ThumbnailAdapter extends ArrayAdapter<ImageItem> {
	private LayoutInflater mInflater;
	
	private class ThumbnailHolder
	{
		ImageView thumbnailView;
	}
	
	public ThumbnailAdapter(Context context, List<ImageItem> objects) {
		super(context, AppResources.Layouts.THUMBNAIL_ITEM, objects);
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ThumbnailHolder holder;
        View view;
        
        if (convertView == null) {
            holder = new ThumbnailHolder();
            view = mInflater.inflate(AppResources.Layouts.THUMBNAIL_ITEM, null);
            holder.thumbnailView = (ImageView) view.findViewById(AppResources.ViewIds.THUMBNAIL_SMALL);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ThumbnailHolder) convertView.getTag();
        }
        
        ImageItem item = getItem(position);
        // Runs on every bind, recycled or not, so a reused row switches to the image for its new
        // position.
        ImageUtils.loadImage(getContext(), holder.thumbnailView, item.getUrl());
        
		return view;
	}
}
