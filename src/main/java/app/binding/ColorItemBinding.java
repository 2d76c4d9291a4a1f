/*
 * Binds the item_color layout, whose ConstraintLayout root holds three ImageViews for a border, a
 * color swatch and a no-color image. The inflate overloads delegate to bind, which resolves the
 * three IDs in the order ivBorder, ivColor, ivNoneColor. It builds the object only when every
 * lookup succeeds. The first null result stops the search and is reported by resource name in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

public final class ColorItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView borderImage;

    @NonNull
    public final ImageView colorImage;

    @NonNull
    public final ImageView noneColorImage;

    private ColorItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView borderImage,
            @NonNull ImageView colorImage, @NonNull ImageView noneColorImage) {
        this.rootView = rootView;
        this.borderImage = borderImage;
        this.colorImage = colorImage;
        this.noneColorImage = noneColorImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ColorItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout params from the XML are not resolved against
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColorItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent lets the inflater build suitable layout params; attaching only happens
        // below when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.item_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColorItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup sets id first, so the failure path after the block can name whichever
            // view was missing.
            id = R.id.ivBorder;
            ImageView borderImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (borderImage == null) {
                break missingId;
            }

            id = R.id.ivColor;
            ImageView colorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (colorImage == null) {
                break missingId;
            }

            // Example: if ivBorder and ivColor resolve but ivNoneColor does not, the break leaves
            // id equal to R.id.ivNoneColor and the message ends with a name in the form
            // package:id/ivNoneColor.
            id = R.id.ivNoneColor;
            ImageView noneColorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (noneColorImage == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other type fails this cast with
            // ClassCastException.
            return new ColorItemBinding((ConstraintLayout) rootView, borderImage, colorImage,
                    noneColorImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
