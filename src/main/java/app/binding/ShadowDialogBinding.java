/*
 * Binds the dialog_shadow_view layout, exposing a LinearLayout root with a positive-button text
 * view, a title LinearLayout and a description text view. The inflate methods create the tree and
 * delegate to bind. bind resolves btn_positive, ll_title and tv_des in order. It returns a binding
 * only when all three exist; otherwise it throws a NullPointerException naming the first missing
 * ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

public final class ShadowDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView positiveButton;

    @NonNull
    public final LinearLayout titleLayout;

    /**
     * Parameter order differs from field declaration order, and two parameters are TextViews, so
     * swapping positiveButton and description would compile but bind the wrong views.
     */
    private ShadowDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView positiveButton,
            @NonNull LinearLayout titleLayout, @NonNull TextView description) {
        this.rootView = rootView;
        this.positiveButton = positiveButton;
        this.titleLayout = titleLayout;
        this.description = description;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShadowDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent, so the root's XML layout params are not resolved
        // until the dialog adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShadowDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.dialog_shadow_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShadowDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so the exit path after the block reports whichever
            // lookup returned null.
            id = R.id.btn_positive;
            TextView positiveButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            // A view under this ID that is not a LinearLayout fails the cast with
            // ClassCastException instead of taking the missing-ID exit.
            id = R.id.ll_title;
            LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            // The root cast requires bind to receive a LinearLayout; a RelativeLayout root, as in
            // the select-template dialog, would fail here.
            return new ShadowDialogBinding((LinearLayout) rootView, positiveButton, titleLayout,
                    description);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if only tv_des is absent, id ends as R.id.tv_des and the message ends with a
        // name in the form package:id/tv_des.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
