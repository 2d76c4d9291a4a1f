/*
 * Defines the "shade" edit action, which stores its current position and package id in a Bundle on
 * top of the base action's state.
 */
package norvania.photoeditor.actions;

import android.os.Bundle;

import norvania.photoeditor.ui.activity.ImageProcessingActivity;

public class ShadeAction extends ImageEditAction
{
	@Override
	public void restoreState(Bundle savedInstanceState)
	{
		super.restoreState(savedInstanceState);
		// The current field value is the fallback, so a bundle without these keys leaves both
		// fields unchanged.
		mCurrentPosition = savedInstanceState.getInt("norvania.photoeditor.actions.ShadeAction.mCurrentPosition", mCurrentPosition);
		mPackageId = savedInstanceState.getLong("norvania.photoeditor.actions.ShadeAction.mPackageId", mPackageId);
	}

	@Override
	public void saveState(Bundle savedState)
	{
		super.saveState(savedState);
		// These keys must match those read in restoreState.
		savedState.putInt("norvania.photoeditor.actions.ShadeAction.mCurrentPosition", mCurrentPosition);
		savedState.putLong("norvania.photoeditor.actions.ShadeAction.mPackageId", mPackageId);
	}

	public ShadeAction(ImageProcessingActivity activity)
	{
		super(activity);
	}

	@Override
	protected String getActionName()
	{
		return "shade";
	}
}
