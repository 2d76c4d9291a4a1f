/*
 * Binds the adapter_piptemplate layout, exposing a RelativeLayout root, a CardView under ID cvPro,
 * a RoundedImageView and a plain View under ID selectedView. The inflate overloads pass the
 * inflated tree to bind. bind resolves the three IDs in order and returns a binding only when all
 * exist. It reuses the cvPro ID also looked up by the PIP adapter binding, but each binding
 * searches only its own root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import selberel.bokehphotoeditor.R;

public final class PipTemplateAdapterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final RoundedImageView image;

    /**
     * Typed as a plain View, so the layout can use any widget for this ID without the binding
     * changing.
     */
    @NonNull
    public final View selectedView;

    private PipTemplateAdapterBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
            @NonNull RoundedImageView image, @NonNull View selectedView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.image = image;
        this.selectedView = selectedView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PipTemplateAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root is detached and its XML layout params are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PipTemplateAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null; adapters normally pass false so
        // the list attaches the item itself.
        View root = inflater.inflate(R.layout.adapter_piptemplate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PipTemplateAdapterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup; a break leaves it naming the view that was not found.
            id = R.id.cvPro;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.imageView;
            // The image under ID imageView must be a RoundedImageView, from the makeramen rounded
            // image view library; a plain ImageView there fails this cast with ClassCastException.
            RoundedImageView image = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.selectedView;
            // No cast is needed because the field is a plain View, so only a missing ID, not a
            // type mismatch, can make this step fail.
            View selectedView = ViewBindings.findChildViewById(rootView, id);
            if (selectedView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless bind receives a RelativeLayout.
            return new PipTemplateAdapterBinding((RelativeLayout) rootView, cardView, image,
                    selectedView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
