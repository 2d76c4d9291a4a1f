/*
 * Inflates or wraps the frame_9 layout, a LinearLayout root holding three FrameLayouts, three
 * FrameImageViews, three ImageViews and an inner LinearLayout, and exposes each as a final field.
 * The static inflate overloads create the view tree and hand its root to bind. bind looks up every
 * child by id in a fixed order and builds the binding only once all of them are found. The first
 * id that cannot be found becomes a NullPointerException naming that resource, so a caller never
 * receives a binding with a missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.collagemaker.ui.custom.FrameImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Frame9Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView addIconImage1;

    @NonNull
    public final ImageView addIconImage2;

    @NonNull
    public final ImageView addIconImage3;

    /**
     * rootContainer is the root view itself, stored under a second name, so getRoot() and
     * rootContainer return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final FrameLayout frameLayout1;

    @NonNull
    public final FrameLayout frameLayout2;

    @NonNull
    public final FrameLayout frameLayout3;

    @NonNull
    public final FrameImageView imageView1;

    @NonNull
    public final FrameImageView imageView2;

    @NonNull
    public final FrameImageView imageView3;

    @NonNull
    public final LinearLayout linearLayout1;

    private Frame9Binding(@NonNull LinearLayout rootView, @NonNull ImageView addIconImage1,
            @NonNull ImageView addIconImage2, @NonNull ImageView addIconImage3,
            @NonNull LinearLayout rootContainer, @NonNull FrameLayout frameLayout1,
            @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3,
            @NonNull FrameImageView imageView1, @NonNull FrameImageView imageView2,
            @NonNull FrameImageView imageView3, @NonNull LinearLayout linearLayout1) {
        this.rootView = rootView;
        this.addIconImage1 = addIconImage1;
        this.addIconImage2 = addIconImage2;
        this.addIconImage3 = addIconImage3;
        this.rootContainer = rootContainer;
        this.frameLayout1 = frameLayout1;
        this.frameLayout2 = frameLayout2;
        this.frameLayout3 = frameLayout3;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.linearLayout1 = linearLayout1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the returned root gets no layout params from a container and
     * is not attached anywhere.
     */
    @NonNull
    public static Frame9Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Frame9Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params that fit
        // the parent, while the lines below decide whether to attach. When attachToParent is true,
        // parent must be non-null because addView is called on it directly.
        View root = inflater.inflate(R.layout.frame_9, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Frame9Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any lookup that returns null breaks out of this labeled block with id still holding that
        // lookup's resource id. This skips the constructor call and falls through to the throw
        // below.
        missingId: {
            // Lookups run in declaration order, so when several views are missing only the first
            // one is reported, addIconImage1 before addIconImage2 and so on.
            id = R.id.addIconImage1;
            ImageView addIconImage1 = ViewBindings.findChildViewById(rootView, id);
            if (addIconImage1 == null) {
                break missingId;
            }

            id = R.id.addIconImage2;
            ImageView addIconImage2 = ViewBindings.findChildViewById(rootView, id);
            if (addIconImage2 == null) {
                break missingId;
            }

            id = R.id.addIconImage3;
            ImageView addIconImage3 = ViewBindings.findChildViewById(rootView, id);
            if (addIconImage3 == null) {
                break missingId;
            }

            // The root is cast rather than searched for, because rootContainer names the root view
            // itself. A root that is not a LinearLayout fails here with a ClassCastException
            // before the remaining lookups run.
            LinearLayout rootContainer2 = (LinearLayout) rootView;

            id = R.id.frameLayout1;
            FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout1 == null) {
                break missingId;
            }

            id = R.id.frameLayout2;
            FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout2 == null) {
                break missingId;
            }

            id = R.id.frameLayout3;
            FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout3 == null) {
                break missingId;
            }

            id = R.id.imageView1;
            FrameImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.imageView2;
            FrameImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            FrameImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.linearLayout1;
            LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout1 == null) {
                break missingId;
            }

            return new Frame9Binding((LinearLayout) rootView, addIconImage1, addIconImage2,
                    addIconImage3, rootContainer2, frameLayout1, frameLayout2, frameLayout3,
                    imageView1, imageView2, imageView3, linearLayout1);
        }
        // getResourceName turns the numeric id into its full package:type/entry name. For example,
        // a missing imageView2 is reported by that entry name instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
