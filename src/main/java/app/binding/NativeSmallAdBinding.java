/*
 * Provides typed access to a small native-ad block built from the native_small layout: a
 * call-to-action button, an icon image, an icon layout, title and body texts, an extra title text,
 * two inner layouts and a shimmer container. bind looks up all nine children below the root in a
 * fixed order, casting each to its declared type, and constructs the instance only when every one
 * is found. Otherwise it throws with the name of the first missing id, so callers can rely on
 * every public field being set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import selberel.bokehphotoeditor.R;

public final class NativeSmallAdBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final AppCompatButton buttonCallToAction;
    @androidx.annotation.NonNull
    public final ImageView imageAdIcon;
    @androidx.annotation.NonNull
    public final RelativeLayout layoutIcon;
    /**
     * A ConstraintLayout child found by R.id.main_layout, separate from the LinearLayout root.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout mainLayout;
    /**
     * A LinearLayout child found by its own id; it is not the root, which getRoot returns.
     */
    @androidx.annotation.NonNull
    public final LinearLayout nativeAdLayout;
    /**
     * Typed as the shimmer library's ShimmerFrameLayout, so the layout must use that class under
     * R.id.shimmer_view_container for the cast in bind to succeed.
     */
    @androidx.annotation.NonNull
    public final ShimmerFrameLayout shimmerViewContainer;
    @androidx.annotation.NonNull
    public final TextView textAdBody;
    @androidx.annotation.NonNull
    public final TextView textAdTitle;
    @androidx.annotation.NonNull
    public final TextView textTitle;
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    /**
     * Takes the root first, then the nine children in lookup order. The three TextView parameters
     * share a type, so their order decides which field gets which view.
     */
    private NativeSmallAdBinding(@androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull AppCompatButton appCompatButton, @androidx.annotation.NonNull ImageView imageView, @androidx.annotation.NonNull RelativeLayout relativeLayout, @androidx.annotation.NonNull ConstraintLayout constraintLayout, @androidx.annotation.NonNull LinearLayout linearLayout2, @androidx.annotation.NonNull ShimmerFrameLayout shimmerFrameLayout, @androidx.annotation.NonNull TextView textView, @androidx.annotation.NonNull TextView textView2, @androidx.annotation.NonNull TextView textView3) {
        this.rootView = linearLayout;
        this.buttonCallToAction = appCompatButton;
        this.imageAdIcon = imageView;
        this.layoutIcon = relativeLayout;
        this.mainLayout = constraintLayout;
        this.nativeAdLayout = linearLayout2;
        this.shimmerViewContainer = shimmerFrameLayout;
        this.textAdBody = textView;
        this.textAdTitle = textView2;
        this.textTitle = textView3;
    }

    @androidx.annotation.NonNull
    public static NativeSmallAdBinding bind(@androidx.annotation.NonNull View view) {
        // i follows each search, so the throw names the first missing id. Example: if layout_icon
        // is absent after the button and icon are found, the message ends with the full name of
        // R.id.layout_icon.
        int i = R.id.button_call_to_action;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, i);
        if (appCompatButton != null) {
            i = R.id.image_ad_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.layout_icon;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                if (relativeLayout != null) {
                    i = R.id.main_layout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                    if (constraintLayout != null) {
                        i = R.id.native_ad_layout;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout != null) {
                            i = R.id.shimmer_view_container;
                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, i);
                            if (shimmerFrameLayout != null) {
                                i = R.id.text_ad_body;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView != null) {
                                    i = R.id.text_ad_title;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView2 != null) {
                                        i = R.id.text_title;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView3 != null) {
                                            // The root is cast to LinearLayout; a root of another
                                            // type throws ClassCastException even with all
                                            // children present.
                                            return new NativeSmallAdBinding((LinearLayout) view, appCompatButton, imageView, relativeLayout, constraintLayout, linearLayout, shimmerFrameLayout, textView, textView2, textView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static NativeSmallAdBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // No parent and no attaching; the caller adds getRoot() to a container itself.
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static NativeSmallAdBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false; the parent, when given, only shapes the root's layout
        // parameters.
        View viewInflate = layoutInflater.inflate(R.layout.native_small, viewGroup, false);
        if (z) {
            // z true with a null viewGroup fails here, since addView is called on it directly.
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // ViewBinding
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
