/*
 * Binds the item_gradientsbglist layout, where the root and both exposed children, one under ID
 * img and one under ID main, are RelativeLayouts. The inflate methods create the view tree and
 * pass it to bind. bind checks img before main and builds the binding only when both exist. A
 * missing ID produces a NullPointerException naming that resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

public final class GradientsBgItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout imageLayout;

    @NonNull
    public final RelativeLayout mainLayout;

    private GradientsBgItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout imageLayout, @NonNull RelativeLayout mainLayout) {
        this.rootView = rootView;
        this.imageLayout = imageLayout;
        this.mainLayout = mainLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GradientsBgItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent; the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GradientsBgItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the parent has to be non-null, since addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.item_gradientsbglist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GradientsBgItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The child lookups do not match the root itself, so img and main must be descendants
            // even though they share the root's RelativeLayout type.
            id = R.id.img;
            RelativeLayout imageLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            // Only reached after img was found; if both are absent the error reports img, the
            // first ID checked.
            id = R.id.main;
            RelativeLayout mainLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the supplied view is not a
            // RelativeLayout.
            return new GradientsBgItemBinding((RelativeLayout) rootView, imageLayout, mainLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
