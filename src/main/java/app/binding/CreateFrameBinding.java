/*
 * Binds the fragment_create_frame layout: a LinearLayout root holding a RelativeLayout, two
 * FrameLayouts and a PhotoView from the app's multitouch package. inflate creates the tree and
 * passes its root to bind. bind resolves the four ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.collagemaker.multitouch.custom.PhotoView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CreateFrameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout backgroundLayout;

    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final FrameLayout photoLayout;

    /**
     * Typed as the app's own PhotoView class, so the view under R.id.photoView must be that class
     * or a subclass for the cast in bind to succeed.
     */
    @NonNull
    public final PhotoView photoView;

    private CreateFrameBinding(@NonNull LinearLayout rootView,
                               @NonNull RelativeLayout backgroundLayout, @NonNull FrameLayout containerLayout,
                               @NonNull FrameLayout photoLayout, @NonNull PhotoView photoView) {
        this.rootView = rootView;
        this.backgroundLayout = backgroundLayout;
        this.containerLayout = containerLayout;
        this.photoLayout = photoLayout;
        this.photoView = photoView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreateFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreateFrameBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, because attachToRoot is false, and it is
        // attached manually below. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_create_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreateFrameBinding bind(@NonNull View rootView) {
        // Tracks the id being resolved, so that after a break it names the missing view for the
        // exception message.
        int id;
        missingId: {
            id = R.id.backgroundLayout;
            RelativeLayout backgroundLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (backgroundLayout == null) {
                break missingId;
            }

            id = R.id.containerLayout;
            FrameLayout containerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.photoLayout;
            FrameLayout photoLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (photoLayout == null) {
                break missingId;
            }

            id = R.id.photoView;
            PhotoView photoView = (PhotoView) ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }

            // Only reached once all four views were found; the root is cast to LinearLayout, not
            // looked up.
            return new CreateFrameBinding((LinearLayout) rootView, backgroundLayout, containerLayout,
                    photoLayout, photoView);
        }
        // If, say, photoLayout is absent, id is still R.id.photoLayout and the message ends with
        // that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
