/*
 * Binds the frame_1 layout, a LinearLayout root whose children are four add-icon ImageViews, four
 * FrameLayouts, four FrameImageViews and two further LinearLayouts, all exposed as public fields
 * alongside rootLayout. inflate creates the tree, optionally attaches it to a parent, and passes
 * the root to bind. bind resolves every child by resource ID in a fixed order and, rather than
 * returning a partial binding, throws a NullPointerException naming the first ID it could not
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.collagemaker.ui.custom.FrameImageView;

public final class FrameOneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    /**
     * Each numbered field is resolved from the R.id entry of the same name, e.g. addIconImage3
     * from R.id.addIconImage3, so renaming an ID in the layout breaks the matching R.id reference
     * in bind.
     */
    @NonNull
    public final ImageView addIconImage1;
    @NonNull
    public final ImageView addIconImage2;
    @NonNull
    public final ImageView addIconImage3;
    @NonNull
    public final ImageView addIconImage4;
    /**
     * Not looked up as a child: bind casts the view itself, so rootLayout and root are the same
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout frameLayout1;
    @NonNull
    public final FrameLayout frameLayout2;
    @NonNull
    public final FrameLayout frameLayout3;
    @NonNull
    public final FrameLayout frameLayout4;
    /**
     * findChildViewById is generic, so a view carrying this ID that is not a FrameImageView fails
     * with ClassCastException at its assignment in bind, not with the missing-view error.
     */
    @NonNull
    public final FrameImageView imageView1;
    @NonNull
    public final FrameImageView imageView2;
    @NonNull
    public final FrameImageView imageView3;
    @NonNull
    public final FrameImageView imageView4;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final LinearLayout linearLayout2;

    private FrameOneBinding(@NonNull LinearLayout root, @NonNull ImageView addIconImage1, @NonNull ImageView addIconImage2, @NonNull ImageView addIconImage3, @NonNull ImageView addIconImage4, @NonNull LinearLayout rootLayout, @NonNull FrameLayout frameLayout1, @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3, @NonNull FrameLayout frameLayout4, @NonNull FrameImageView imageView1, @NonNull FrameImageView imageView2, @NonNull FrameImageView imageView3, @NonNull FrameImageView imageView4, @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2) {
        this.root = root;
        this.addIconImage1 = addIconImage1;
        this.addIconImage2 = addIconImage2;
        this.addIconImage3 = addIconImage3;
        this.addIconImage4 = addIconImage4;
        this.rootLayout = rootLayout;
        this.frameLayout1 = frameLayout1;
        this.frameLayout2 = frameLayout2;
        this.frameLayout3 = frameLayout3;
        this.frameLayout4 = frameLayout4;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FrameOneBinding bind(@NonNull View view) {
        // Set to each ID just before its lookup; when any check fails, control drops out of the
        // nested ifs to the throw with id still holding the ID that failed.
        int id;
        id = R.id.addIconImage1;
        ImageView addIconImage1 = ViewBindings.findChildViewById(view, id);
        if (addIconImage1 != null) {
            id = R.id.addIconImage2;
            ImageView addIconImage2 = ViewBindings.findChildViewById(view, id);
            if (addIconImage2 != null) {
                id = R.id.addIconImage3;
                ImageView addIconImage3 = ViewBindings.findChildViewById(view, id);
                if (addIconImage3 != null) {
                    id = R.id.addIconImage4;
                    ImageView addIconImage4 = ViewBindings.findChildViewById(view, id);
                    if (addIconImage4 != null) {
                        // Casting here, between the add-icon and frame-layout lookups, means a
                        // root of the wrong type is reported as ClassCastException only after all
                        // four add icons were found.
                        LinearLayout rootLayout = (LinearLayout) view;
                        id = R.id.frameLayout1;
                        FrameLayout frameLayout1 = ViewBindings.findChildViewById(view, id);
                        if (frameLayout1 != null) {
                            id = R.id.frameLayout2;
                            FrameLayout frameLayout2 = ViewBindings.findChildViewById(view, id);
                            if (frameLayout2 != null) {
                                id = R.id.frameLayout3;
                                FrameLayout frameLayout3 = ViewBindings.findChildViewById(view, id);
                                if (frameLayout3 != null) {
                                    id = R.id.frameLayout4;
                                    FrameLayout frameLayout4 = ViewBindings.findChildViewById(view, id);
                                    if (frameLayout4 != null) {
                                        // Lookups stop at the first null, so when several views
                                        // are missing only the earliest in this order is reported;
                                        // with imageView2 and linearLayout1 both absent, the
                                        // message names imageView2.
                                        id = R.id.imageView1;
                                        FrameImageView imageView1 = ViewBindings.findChildViewById(view, id);
                                        if (imageView1 != null) {
                                            id = R.id.imageView2;
                                            FrameImageView imageView2 = ViewBindings.findChildViewById(view, id);
                                            if (imageView2 != null) {
                                                id = R.id.imageView3;
                                                FrameImageView imageView3 = ViewBindings.findChildViewById(view, id);
                                                if (imageView3 != null) {
                                                    id = R.id.imageView4;
                                                    FrameImageView imageView4 = ViewBindings.findChildViewById(view, id);
                                                    if (imageView4 != null) {
                                                        id = R.id.linearLayout1;
                                                        LinearLayout linearLayout1 = ViewBindings.findChildViewById(view, id);
                                                        if (linearLayout1 != null) {
                                                            id = R.id.linearLayout2;
                                                            LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, id);
                                                            if (linearLayout2 != null) {
                                                                // Reached only when all fourteen child lookups
                                                                // succeeded; the view is cast once more for the root
                                                                // field.
                                                                return new FrameOneBinding((LinearLayout) view, addIconImage1, addIconImage2, addIconImage3, addIconImage4, rootLayout, frameLayout1, frameLayout2, frameLayout3, frameLayout4, imageView1, imageView2, imageView3, imageView4, linearLayout1, linearLayout2);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup; the message is the fixed prefix followed by the full
        // resource name of the missing ID.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FrameOneBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent, so the inflater has no parent to generate the
        // root's layout parameters from and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the inflated root rather than the
        // parent, which bind needs; attaching is done separately below.
        View root = inflater.inflate(R.layout.frame_1, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }
}
