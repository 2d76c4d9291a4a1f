package selberel.bokehphotoeditor.collagemaker.ui.fragment;

import android.app.Activity;
import android.app.Fragment;

/** Base of the collage maker's fragments. */
public class BaseFragment extends Fragment {

    /** False once the host activity is gone or finishing, e.g. when a background load ends late. */
    public boolean isActivityAlive() {
        Activity activity = getActivity();
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public void setToolbarTitle(int titleId) {
        if (isActivityAlive()) getActivity().setTitle(titleId);
    }
}
