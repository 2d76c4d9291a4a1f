/*
 * Binds the adapter_online_img layout: bind looks up four child views by id under a RelativeLayout
 * root and keeps them with the root, throwing with the id name of the first one missing. Both
 * inflate overloads funnel into bind, so a view inflated any other way can be wrapped by calling
 * bind directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import selberel.bokehphotoeditor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OnlineImgItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    
    @NonNull
    public final RoundedImageView image;
    
    @NonNull
    public final ImageView userImage;
    
    @NonNull
    public final RelativeLayout placeholderLayout;
    
    /**
     * The same object as the private root returned by getRoot, since bind assigns the cast root to
     * both.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    
    @NonNull
    public final RelativeLayout staticImageLayout;
    
    private OnlineImgItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView img, @NonNull ImageView ivUserImage,
            @NonNull RelativeLayout rPlaceholder, @NonNull RelativeLayout rootLayout,
            @NonNull RelativeLayout staticImageLayout) {
        this.rootView = rootView;
        this.image = img;
        this.userImage = ivUserImage;
        this.placeholderLayout = rPlaceholder;
        this.rootLayout = rootLayout;
        this.staticImageLayout = staticImageLayout;
    }
    
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static OnlineImgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static OnlineImgItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching while parent still supplies layout params;
        // addView attaches only when asked, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_online_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static OnlineImgItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // A break leaves id at the lookup that failed; a return inside the block is the only way
        // to skip the throw below.
        missingId: {
            id = R.id.img;
            RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }
            
            id = R.id.ivUserImage;
            ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
            if (ivUserImage == null) {
                break missingId;
            }
            
            id = R.id.r_placeholder;
            RelativeLayout rPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (rPlaceholder == null) {
                break missingId;
            }
            
            // The root is reused rather than looked up by id, so this step cannot fail for lack of
            // a view and leaves id unchanged; a root that is not a RelativeLayout throws
            // ClassCastException here.
            RelativeLayout rootLayout = (RelativeLayout) rootView;
            
            id = R.id.rlStaticImageView;
            RelativeLayout staticImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (staticImageLayout == null) {
                break missingId;
            }
            
            return new OnlineImgItemBinding((RelativeLayout) rootView, img, ivUserImage,
                    rPlaceholder, rootLayout, staticImageLayout);
        }
        // For example, if rlStaticImageView is absent, the message ends with id/rlStaticImageView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
