/*
 * Builds typed access to the text-photo screen from the activity_text_photo layout: a banner area,
 * a back image, a close text, an included native block, a color list, a scroll container and a top
 * back bar. bind looks up each child below the root in a fixed order and throws, naming the id, at
 * the first one that is missing. The included block is not stored as a plain view. Its root is
 * handed to NativeBigBinding.bind, so the nativeBig field is itself a binding with its own fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

public final class ActivityTextPhotoBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout collapsingBannerView;
    @androidx.annotation.NonNull
    public final ImageView imageBack;
    @androidx.annotation.NonNull
    public final AppCompatTextView imageClose;
    /**
     * Holds a nested binding rather than a view; its root is the view found under R.id.nativeBig.
     */
    @androidx.annotation.NonNull
    public final NativeBigBinding nativeBig;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerViewColorPhoto;
    @androidx.annotation.NonNull
    public final NestedScrollView scrollView;
    @androidx.annotation.NonNull
    public final RelativeLayout topBackContainer;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    private ActivityTextPhotoBinding(@androidx.annotation.NonNull ConstraintLayout constraintLayout, @androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull ImageView imageView, @androidx.annotation.NonNull AppCompatTextView appCompatTextView, @androidx.annotation.NonNull NativeBigBinding nativeBigBinding, @androidx.annotation.NonNull RecyclerView recyclerView, @androidx.annotation.NonNull NestedScrollView nestedScrollView, @androidx.annotation.NonNull RelativeLayout relativeLayout) {
        this.rootView = constraintLayout;
        this.collapsingBannerView = linearLayout;
        this.imageBack = imageView;
        this.imageClose = appCompatTextView;
        this.nativeBig = nativeBigBinding;
        this.recyclerViewColorPhoto = recyclerView;
        this.scrollView = nestedScrollView;
        this.topBackContainer = relativeLayout;
    }

    @androidx.annotation.NonNull
    public static ActivityTextPhotoBinding bind(@androidx.annotation.NonNull View view) {
        View nativeBigView;
        // As in every lookup here, i is set to the id just before searching for it, so the throw
        // below reports the id that failed.
        int i = R.id.collpasingBannerView;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.imageback;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.imageclose;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                // The nativeBig search is folded into this condition, and && stops early, so i
                // changes to R.id.nativeBig only when imageclose was found. A missing imageclose
                // therefore reports imageclose, and a missing include reports nativeBig.
                if (appCompatTextView != null && (nativeBigView = ViewBindings.findChildViewById(view, (i = R.id.nativeBig))) != null) {
                    // The nested bind checks the include's own children and may throw its own
                    // missing-view exception before the remaining lookups here run.
                    NativeBigBinding nativeBigBindingBind = NativeBigBinding.bind(nativeBigView);
                    i = R.id.recyclerviewcolorphoto;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (recyclerView != null) {
                        // This id constant is read from another package's R class, not the app's.
                        // The lookup uses the integer it holds, and a miss reports whatever name
                        // that integer resolves to.
                        i = com.karumi.dexter.R.id.scrollView;
                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
                        if (nestedScrollView != null) {
                            i = R.id.top_back_container;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                            if (relativeLayout != null) {
                                // The root is cast to ConstraintLayout, so a root of another type
                                // throws ClassCastException even when all children are present.
                                return new ActivityTextPhotoBinding((ConstraintLayout) view, linearLayout, imageView, appCompatTextView, nativeBigBindingBind, recyclerView, nestedScrollView, relativeLayout);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static ActivityTextPhotoBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // With no parent, the inflater builds no layout parameters for the root, so the caller
        // decides how it is placed.
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityTextPhotoBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.activity_text_photo, viewGroup, false);
        if (z) {
            // z true requires a non-null viewGroup, since addView is called on it directly.
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // ViewBinding
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
