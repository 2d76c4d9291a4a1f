/*
 * Binds the frame_6 layout: a LinearLayout root holding two FrameLayouts, two FrameImageViews and
 * two ImageViews, all looked up by id and all required. inflate inflates the layout and passes the
 * root to bind, which checks each child in turn and throws naming the first missing id; the root
 * also serves as container. The fields come in pairs numbered 1 and 2, each bound from an id
 * ending in the same digit.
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

/**
 * The constructor is private and every field final, so a Frame6Binding is made only by bind and
 * always refers to one tree.
 */
public final class Frame6Binding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final ImageView addIconImage1;

    @NonNull
    public final ImageView addIconImage2;

    /**
     * Not a separate child: bind stores the root here as well as in rootView.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final FrameLayout frameLayout1;

    @NonNull
    public final FrameLayout frameLayout2;

    /**
     * FrameImageView is a custom view class; bind casts the found view to it, so the layout must
     * declare that type under R.id.imageView1.
     */
    @NonNull
    public final FrameImageView imageView1;

    @NonNull
    public final FrameImageView imageView2;

    /**
     * Parameter names carry a trailing 2 to differ from the fields and are assigned in the order
     * listed.
     */
    private Frame6Binding(@NonNull android.widget.LinearLayout rootView, @NonNull ImageView addIconImage12,
                          @NonNull ImageView addIconImage22, @NonNull LinearLayout container2, @NonNull FrameLayout frameLayout12,
                          @NonNull FrameLayout frameLayout22, @NonNull FrameImageView imageView12, @NonNull FrameImageView imageView22) {
        this.rootView = rootView;
        this.addIconImage1 = addIconImage12;
        this.addIconImage2 = addIconImage22;
        this.container = container2;
        this.frameLayout1 = frameLayout12;
        this.frameLayout2 = frameLayout22;
        this.imageView1 = imageView12;
        this.imageView2 = imageView22;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static Frame6Binding bind(@NonNull View rootView) {
        int id = R.id.addIconImage1;
        ImageView addIconImage12 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (addIconImage12 != null) {
            id = R.id.addIconImage2;
            ImageView addIconImage22 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (addIconImage22 != null) {
                // The root is cast only after addIconImage1 and addIconImage2 are found, so a root
                // that is not a LinearLayout fails with ClassCastException only when those two
                // exist; a missing one still produces the missing-view error.
                android.widget.LinearLayout container2 = (android.widget.LinearLayout) rootView;
                id = R.id.frameLayout1;
                FrameLayout frameLayout12 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (frameLayout12 != null) {
                    id = R.id.frameLayout2;
                    FrameLayout frameLayout22 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (frameLayout22 != null) {
                        id = R.id.imageView1;
                        FrameImageView imageView12 = (FrameImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imageView12 != null) {
                            id = R.id.imageView2;
                            FrameImageView imageView22 = (FrameImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imageView22 != null) {
                                // container2 is passed twice, filling both rootView and container.
                                return new Frame6Binding(container2, addIconImage12, addIconImage22, container2, frameLayout12, frameLayout22, imageView12, imageView22);
                            }
                        }
                    }
                }
            }
        }
        // Example: if addIconImage1 and addIconImage2 are found but frameLayout1 is not, id holds
        // R.id.frameLayout1 and the message names it, even though the later views were never
        // checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static Frame6Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Frame6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the new LinearLayout root rather than the
        // parent, which is the view bind casts and stores.
        View root = inflater.inflate(R.layout.frame_6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
