/*
 * Binds the single-card list item layout, rooted in a RelativeLayout, to typed references for four
 * children. These include a CardView and a RoundedImageView from the makeramen library. Both
 * inflate overloads inflate unattached and then call bind, which looks up each child by id and
 * throws naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import selberel.bokehphotoeditor.R;

public final class ListSingleCardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cvPro;

    @NonNull
    public final ImageView imgHotNew;

    /**
     * The itemImage view must be a RoundedImageView or a subclass; another class fails with
     * ClassCastException during bind.
     */
    @NonNull
    public final RoundedImageView itemImage;

    @NonNull
    public final RelativeLayout rPlaceholder;

    private ListSingleCardBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvPro,
            @NonNull ImageView imgHotNew, @NonNull RoundedImageView itemImage,
            @NonNull RelativeLayout rPlaceholder) {
        this.rootView = rootView;
        this.cvPro = cvPro;
        this.imgHotNew = imgHotNew;
        this.itemImage = itemImage;
        this.rPlaceholder = rPlaceholder;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListSingleCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListSingleCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is this layout's root. A true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.list_single_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListSingleCardBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // Order is cvPro, img_hot_new, itemImage, r_placeholder. With cvPro missing, the message
        // names cvPro and none of the other three are checked.
        missingId: {
            id = R.id.cvPro;
            CardView cvPro = ViewBindings.findChildViewById(rootView, id);
            if (cvPro == null) {
                break missingId;
            }

            id = R.id.img_hot_new;
            ImageView imgHotNew = ViewBindings.findChildViewById(rootView, id);
            if (imgHotNew == null) {
                break missingId;
            }

            id = R.id.itemImage;
            RoundedImageView itemImage = ViewBindings.findChildViewById(rootView, id);
            if (itemImage == null) {
                break missingId;
            }

            id = R.id.r_placeholder;
            RelativeLayout rPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (rPlaceholder == null) {
                break missingId;
            }

            // The RelativeLayout cast is applied to the root only after every child has been
            // found.
            return new ListSingleCardBinding((RelativeLayout) rootView, cvPro, imgHotNew,
                    itemImage, rPlaceholder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
