/*
 * Holds typed references to twelve child views of the image_folder_small_native layout plus its
 * RelativeLayout root. Callers get an instance from inflate, which inflates the layout and
 * optionally adds it to a parent, or from bind when the view already exists. Both paths end in
 * bind, which looks each view up in a fixed order and either builds the binding or throws for the
 * first one not found. All fields are final and set once in the private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import selberel.bokehphotoeditor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageFolderNativeBinding implements ViewBinding {
    /**
     * The root view as cast in bind; getRoot returns it unchanged.
     */
    @NonNull
    private final RelativeLayout rootView;
    
    @NonNull
    public final RoundedImageView albumImage;
    
    @NonNull
    public final AppCompatButton callToActionButton;
    
    @NonNull
    public final ImageView adIcon;
    
    @NonNull
    public final RelativeLayout iconLayout;
    
    @NonNull
    public final ConstraintLayout mainLayout;
    
    @NonNull
    public final LinearLayout nativeAdLayout;
    
    @NonNull
    public final RelativeLayout placeholderLayout;
    
    @NonNull
    public final CardView searchCard;
    
    @NonNull
    public final ShimmerFrameLayout shimmerContainer;
    
    @NonNull
    public final TextView adTitleText;
    
    @NonNull
    public final TextView titleText;
    
    /**
     * Found under R.id.v1, the last id that bind checks.
     */
    @NonNull
    public final View separatorView;
    
    /**
     * Private, so instances come only from bind after every lookup has succeeded. The argument
     * order must match the call in bind, because several parameters share a type (two
     * RelativeLayouts, two TextViews) and a swap would still compile.
     */
    private ImageFolderNativeBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView albumImg, @NonNull AppCompatButton buttonCallToAction,
            @NonNull ImageView imageAdIcon, @NonNull RelativeLayout layoutIcon,
            @NonNull ConstraintLayout mainLayout, @NonNull LinearLayout nativeAdLayout,
            @NonNull RelativeLayout placeholderLayout, @NonNull CardView searchCard,
            @NonNull ShimmerFrameLayout shimmerContainer, @NonNull TextView textAdTitle,
            @NonNull TextView textTitle, @NonNull View separatorView) {
        this.rootView = rootView;
        this.albumImage = albumImg;
        this.callToActionButton = buttonCallToAction;
        this.adIcon = imageAdIcon;
        this.iconLayout = layoutIcon;
        this.mainLayout = mainLayout;
        this.nativeAdLayout = nativeAdLayout;
        this.placeholderLayout = placeholderLayout;
        this.searchCard = searchCard;
        this.shimmerContainer = shimmerContainer;
        this.adTitleText = textAdTitle;
        this.titleText = textTitle;
        this.separatorView = separatorView;
    }
    
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ImageFolderNativeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ImageFolderNativeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching while parent still supplies layout params;
        // addView attaches only when asked, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.image_folder_small_native, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ImageFolderNativeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // The labeled block is a shared exit: a failed lookup breaks out with id still holding
        // that lookup's resource id, while success returns from inside, so the code after the
        // block runs only on failure.
        missingId: {
            id = R.id.albumImg;
            RoundedImageView albumImg = ViewBindings.findChildViewById(rootView, id);
            if (albumImg == null) {
                break missingId;
            }
            
            id = R.id.button_call_to_action;
            AppCompatButton buttonCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (buttonCallToAction == null) {
                break missingId;
            }
            
            id = R.id.image_ad_icon;
            ImageView imageAdIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageAdIcon == null) {
                break missingId;
            }
            
            id = R.id.layout_icon;
            RelativeLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
            if (layoutIcon == null) {
                break missingId;
            }
            
            id = R.id.main_layout;
            ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }
            
            id = R.id.native_ad_layout;
            LinearLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayout == null) {
                break missingId;
            }
            
            id = R.id.r_placeholder;
            // Stored in placeholderLayout; several fields are named differently from their ids,
            // such as albumImage for albumImg and separatorView for v1.
            RelativeLayout rPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (rPlaceholder == null) {
                break missingId;
            }
            
            id = R.id.search_card;
            CardView searchCard = ViewBindings.findChildViewById(rootView, id);
            if (searchCard == null) {
                break missingId;
            }
            
            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }
            
            id = R.id.text_ad_title;
            TextView textAdTitle = ViewBindings.findChildViewById(rootView, id);
            if (textAdTitle == null) {
                break missingId;
            }
            
            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }
            
            id = R.id.v1;
            View v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }
            
            // The root cast throws ClassCastException if the view passed in is not a
            // RelativeLayout, and that is checked only after all twelve child lookups have passed.
            return new ImageFolderNativeBinding((RelativeLayout) rootView, albumImg,
                    buttonCallToAction, imageAdIcon, layoutIcon, mainLayout, nativeAdLayout,
                    rPlaceholder, searchCard, shimmerViewContainer, textAdTitle, textTitle, v1);
        }
        // getResourceName turns the int id into a package:type/entry string, for example one
        // ending in id/search_card when that card is absent, so the message names the view rather
        // than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
