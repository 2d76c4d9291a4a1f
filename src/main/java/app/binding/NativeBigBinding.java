/*
 * Binds the native_big layout, the section that ActivityTemplateBinding nests under its nativeBig
 * id. It holds a shimmer container, a call-to-action button, icon and media containers, an
 * ad-choices container and three text views. inflate builds the tree, and bind casts the root to
 * ConstraintLayout and then resolves twelve ids in a fixed order. Once all twelve are found, bind
 * creates the binding. The first id that is not found aborts binding with a NullPointerException
 * naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import selberel.bokehphotoeditor.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NativeBigBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final AppCompatButton callToActionButton;

    /**
     * Filled from the view with id R.id.constraintLayout3.
     */
    @NonNull
    public final ConstraintLayout adContentLayout;

    @NonNull
    public final ImageView adIconImage;

    @NonNull
    public final LinearLayout adChoicesContainer;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final ConstraintLayout iconLayout;

    @NonNull
    public final LinearLayout nativeAdLayout;

    /**
     * Filled from R.id.native_ad_MediaView and typed as a ConstraintLayout, so the view under that
     * id must be one.
     */
    @NonNull
    public final ConstraintLayout mediaViewLayout;

    /**
     * ShimmerFrameLayout from the Facebook shimmer library, found under
     * R.id.shimmer_view_container.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerContainer;

    @NonNull
    public final TextView adBodyText;

    @NonNull
    public final TextView adTitleText;

    @NonNull
    public final TextView titleText;

    private NativeBigBinding(@NonNull ConstraintLayout rootView,
                             @NonNull ConstraintLayout rootContainer,
                             @NonNull AppCompatButton callToActionButton,
                             @NonNull ConstraintLayout adContentLayout, @NonNull ImageView adIconImage,
                             @NonNull LinearLayout adChoicesContainer, @NonNull LinearLayout detailsLayout,
                             @NonNull ConstraintLayout iconLayout, @NonNull LinearLayout nativeAdLayout,
                             @NonNull ConstraintLayout mediaViewLayout,
                             @NonNull ShimmerFrameLayout shimmerContainer, @NonNull TextView adBodyText,
                             @NonNull TextView adTitleText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.callToActionButton = callToActionButton;
        this.adContentLayout = adContentLayout;
        this.adIconImage = adIconImage;
        this.adChoicesContainer = adChoicesContainer;
        this.detailsLayout = detailsLayout;
        this.iconLayout = iconLayout;
        this.nativeAdLayout = nativeAdLayout;
        this.mediaViewLayout = mediaViewLayout;
        this.shimmerContainer = shimmerContainer;
        this.adBodyText = adBodyText;
        this.adTitleText = adTitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeBigBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is unattached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeBigBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params since attachToRoot is false. A true
        // attachToParent needs a non-null parent, because addView is called on it below.
        View root = inflater.inflate(R.layout.native_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeBigBinding bind(@NonNull View rootView) {
        // Set before each lookup; after a break it still holds the id that was not found, which
        // the code after the block reports.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException rather than with a missing-id message.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = R.id.button_call_to_action;
            AppCompatButton buttonCallToAction = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonCallToAction == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.image_ad_icon;
            ImageView imageAdIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageAdIcon == null) {
                break missingId;
            }

            id = R.id.layout_ad_choices_container;
            LinearLayout layoutAdChoicesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutAdChoicesContainer == null) {
                break missingId;
            }

            id = R.id.layout_details;
            LinearLayout layoutDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            // A null here ends binding even though the button, icon and ad-choices views above
            // were already found; partial results are discarded.
            if (layoutDetails == null) {
                break missingId;
            }

            id = R.id.layout_icon;
            ConstraintLayout layoutIcon = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutIcon == null) {
                break missingId;
            }

            id = R.id.native_ad_layout;
            LinearLayout nativeAdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayout == null) {
                break missingId;
            }

            id = R.id.native_ad_MediaView;
            ConstraintLayout nativeAdMediaView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (nativeAdMediaView == null) {
                break missingId;
            }

            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            id = R.id.text_ad_body;
            TextView textAdBody = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textAdBody == null) {
                break missingId;
            }

            id = R.id.text_ad_title;
            TextView textAdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textAdTitle == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The cast root is passed twice, as rootView and rootContainer, followed by the twelve
            // looked-up views in constructor order.
            return new NativeBigBinding(constraintLayout, constraintLayout, buttonCallToAction,
                    constraintLayout3, imageAdIcon, layoutAdChoicesContainer, layoutDetails,
                    layoutIcon, nativeAdLayout, nativeAdMediaView, shimmerViewContainer, textAdBody,
                    textAdTitle, textTitle);
        }
        // If text_ad_title is missing, the eleven checks before it passed, id holds
        // R.id.text_ad_title, and the thrown message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
