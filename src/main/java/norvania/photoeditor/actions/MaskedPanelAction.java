/*
 * Base for image actions whose panel is an inflated layout with mask strips framing the image.
 * initViews inflates the layout from the subclass's getLayoutId and caches the strips. updateMasks
 * sizes them from the activity's current image size through adjustMaskBorders. onResume hands
 * rootView back to the activity. initViews must run before the mask methods, which use the cached
 * views.
 */
package norvania.photoeditor.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import norvania.photoeditor.ui.activity.ImageProcessingActivity;
import res.R.ViewIds;
import util.DebugLog;

public abstract class MaskedPanelAction extends ImageAction {
	private static final String TAG = "h";
	
	protected LayoutInflater inflater;
	protected View rootView;
	protected View maskView;
	
	private View topMask;
	private View leftMask;
	private View rightMask;
	private View bottomMask;

	public MaskedPanelAction(ImageProcessingActivity activity) {
		super(activity, null);
	}
	
	public MaskedPanelAction(ImageProcessingActivity activity, String menuName) {
		super(activity,menuName);
	}

	@Override
	protected void initViews() {
		super.initViews();
		// load views
		inflater = LayoutInflater.from(activity);
		rootView = inflater.inflate(getLayoutId(), null);
		topMask = rootView.findViewById(ViewIds.topMask);
		leftMask = rootView.findViewById(ViewIds.leftMask);
		rightMask = rootView.findViewById(ViewIds.rightMask);
		bottomMask = rootView.findViewById(ViewIds.bottomMask);
		maskView = rootView.findViewById(ViewIds.maskView);
	}

	/**
	 * Shows or hides the mask views around the fitted image
	 */
	protected void adjustMaskBorders(int imageWidth, int imageHeight){
		// Index 0 of the fitted size is read as width and index 1 as height.
		int[] size = activity.calculateFitSize(imageWidth, imageHeight);
		int maxHeight = activity.getImageContainerHeight() - size[1];
		int maxWidth = activity.getImageContainerWidth() - size[0];
		
		// Spare space is split evenly with integer division: container 1000 wide and image fitted
		// to 801 leaves 199, so each side strip gets 99.
		int marginT = maxHeight / 2;
		int marginL = maxWidth / 2;

		// A fitted image that fills or overflows the width gives a margin of zero or less, so both
		// side strips are hidden.
		if(marginL <= 0){
			leftMask.setVisibility(View.GONE);
			rightMask.setVisibility(View.GONE);
		}else{
			// -1 is MATCH_PARENT: each side strip is marginL wide and full height, and both share
			// one params object.
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(marginL, -1);
			leftMask.setLayoutParams(layoutParams);
			rightMask.setLayoutParams(layoutParams);

			leftMask.setVisibility(View.VISIBLE);
			rightMask.setVisibility(View.VISIBLE);
		}

		if(marginT <= 0){
			topMask.setVisibility(View.GONE);
			bottomMask.setVisibility(View.GONE);
		}else{
			// Top and bottom strips are full width and marginT tall.
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, marginT);
			topMask.setLayoutParams(layoutParams);
			bottomMask.setLayoutParams(layoutParams);

			topMask.setVisibility(View.VISIBLE);
			bottomMask.setVisibility(View.VISIBLE);
		}
	}
	
	protected abstract int getLayoutId();
	
	protected void updateMasks(){
		adjustMaskBorders(activity.getImageWidth(), activity.getImageHeight());
	}
	
	@Override
	public void onResume() {
		super.onResume();
		DebugLog.debug(TAG, "onActivityResume");
		// The mask view is only reattached while the action is attached.
		if(isAttached()){
			DebugLog.debug(TAG, "mActivity.attachMaskView");
			activity.attachMaskView(rootView);
		}
	}

}
