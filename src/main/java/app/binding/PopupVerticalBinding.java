/*
 * Binds the popup_vertical layout, a RelativeLayout root with two arrow ImageViews, a ScrollView
 * and a LinearLayout named tracks, all exposed as public fields. inflate builds and optionally
 * attaches the tree, then bind resolves the four children by ID and either returns the binding or
 * throws naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

public final class PopupVerticalBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;
    /**
     * Resolved from R.id.arrow_down, and arrowUp from R.id.arrow_up; the resource names use
     * underscores where the field names are camel case.
     */
    @NonNull
    public final ImageView arrowDown;
    @NonNull
    public final ImageView arrowUp;
    @NonNull
    public final ScrollView scroller;
    @NonNull
    public final LinearLayout tracks;

    private PopupVerticalBinding(@NonNull RelativeLayout root, @NonNull ImageView arrowDown, @NonNull ImageView arrowUp, @NonNull ScrollView scroller, @NonNull LinearLayout tracks) {
        this.root = root;
        this.arrowDown = arrowDown;
        this.arrowUp = arrowUp;
        this.scroller = scroller;
        this.tracks = tracks;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static PopupVerticalBinding bind(@NonNull View view) {
        // Tracks the ID currently being looked up so the failure message names the view whose
        // lookup returned null.
        int id;
        id = R.id.arrow_down;
        ImageView arrowDown = ViewBindings.findChildViewById(view, id);
        if (arrowDown != null) {
            id = R.id.arrow_up;
            ImageView arrowUp = ViewBindings.findChildViewById(view, id);
            if (arrowUp != null) {
                id = R.id.scroller;
                ScrollView scroller = ViewBindings.findChildViewById(view, id);
                if (scroller != null) {
                    id = R.id.tracks;
                    LinearLayout tracks = ViewBindings.findChildViewById(view, id);
                    if (tracks != null) {
                        // The root is cast only after all four children are found, so a root of
                        // another type fails here with ClassCastException rather than with the
                        // missing-view error.
                        return new PopupVerticalBinding((RelativeLayout) view, arrowDown, arrowUp, scroller, tracks);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PopupVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the returned view is the popup root, which
        // bind requires; attaching, if asked, is a separate addView call.
        View root = inflater.inflate(R.layout.popup_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
