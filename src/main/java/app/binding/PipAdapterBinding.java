/*
 * Binds the adapter_pip layout, exposing a RelativeLayout root with a CardView under ID cvPro and
 * an ImageView under ID ivTemplateImage. The inflate methods build the view tree and hand it to
 * bind, which checks cvPro and then ivTemplateImage. A binding is returned only when both views
 * are found; otherwise the first missing ID is named in a NullPointerException.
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

import selberel.bokehphotoeditor.R;

public final class PipAdapterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView image;

    private PipAdapterBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
            @NonNull ImageView image) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.image = image;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PipAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload that inflates without a parent and leaves attaching to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PipAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent lets the inflater apply the parent's layout params to the root;
        // addView runs only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_pip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PipAdapterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is reassigned before every lookup so the error path after the block reports the
            // lookup that failed.
            id = R.id.cvPro;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.ivTemplateImage;
            // A child with this ID that is not an ImageView fails the cast with ClassCastException
            // rather than taking the missing-ID path.
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The root cast requires bind to receive a RelativeLayout.
            return new PipAdapterBinding((RelativeLayout) rootView, cardView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
