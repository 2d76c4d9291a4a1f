/*
 * Binds the views of the activity_splash layout to typed final fields. inflate inflates the layout
 * and passes its root to bind, and bind resolves all six child views in a fixed order. bind throws
 * a NullPointerException naming the first id it cannot find, so a returned binding holds no nulls.
 * The root must be a MotionLayout, and getRoot returns it with that type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

public final class ActivitySplashBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final MotionLayout rootView;
    @androidx.annotation.NonNull
    public final AppCompatTextView appCompatTextView;
    @androidx.annotation.NonNull
    public final ProgressBar contentLoadingProgressBar;
    /**
     * Typed as plain View, with no cast in bind, so any view class may carry this id. The same
     * holds for the second splash view below.
     */
    @androidx.annotation.NonNull
    public final View ivSplash1;
    @androidx.annotation.NonNull
    public final View ivSplash2;
    @androidx.annotation.NonNull
    public final LinearLayout linearLayout4;
    @androidx.annotation.NonNull
    public final TextView textBottom;

    private ActivitySplashBinding(@androidx.annotation.NonNull MotionLayout rootView, @androidx.annotation.NonNull AppCompatTextView appCompatTextView, @androidx.annotation.NonNull ProgressBar contentLoadingProgressBar, @androidx.annotation.NonNull View ivSplash1, @androidx.annotation.NonNull View ivSplash2, @androidx.annotation.NonNull LinearLayout linearLayout4, @androidx.annotation.NonNull TextView textBottom) {
        this.rootView = rootView;
        this.appCompatTextView = appCompatTextView;
        this.contentLoadingProgressBar = contentLoadingProgressBar;
        this.ivSplash1 = ivSplash1;
        this.ivSplash2 = ivSplash2;
        this.linearLayout4 = linearLayout4;
        this.textBottom = textBottom;
    }

    @androidx.annotation.NonNull
    public static ActivitySplashBinding bind(@androidx.annotation.NonNull View rootView) {
        // id is updated before each lookup, so an early break leaves it naming the view that was
        // not found.
        int id = R.id.appCompatTextView;
        missingId: {
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView == null) {
                break missingId;
            }
            id = R.id.contentLoadingProgressBar;
            ProgressBar contentLoadingProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (contentLoadingProgressBar == null) {
                break missingId;
            }
            id = R.id.ivSplash1;
            View ivSplash1 = ViewBindings.findChildViewById(rootView, id);
            if (ivSplash1 == null) {
                break missingId;
            }
            id = R.id.ivSplash2;
            View ivSplash2 = ViewBindings.findChildViewById(rootView, id);
            if (ivSplash2 == null) {
                break missingId;
            }
            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }
            id = R.id.textBottom;
            TextView textBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
            // The final lookup uses the inverted test. A null here falls out of the labeled block
            // and reaches the throw with id equal to R.id.textBottom.
            if (textBottom != null) {
                return new ActivitySplashBinding((MotionLayout) rootView, appCompatTextView, contentLoadingProgressBar, ivSplash1, ivSplash2, linearLayout4, textBottom);
            }
        }
        // Example: if contentLoadingProgressBar is absent, the message ends with
        // "<package>:id/contentLoadingProgressBar".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @androidx.annotation.NonNull
    public static ActivitySplashBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because addView is called on it
     * directly.
     */
    @androidx.annotation.NonNull
    public static ActivitySplashBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so root is always the inflated layout. Attachment is done
        // by hand so that bind receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @androidx.annotation.NonNull
    public MotionLayout getRoot() {
        return this.rootView;
    }
}
