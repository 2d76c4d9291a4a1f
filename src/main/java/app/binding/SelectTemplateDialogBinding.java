/*
 * Binds the dialog_select_tamplate layout, exposing a RelativeLayout root with a positive-button
 * text view, a close image, a no-internet image, a main LinearLayout and a description text view.
 * The inflate overloads hand the tree to bind. bind resolves btn_positive, iv_close,
 * iv_no_internet, ll_main and tv_des in that order. Only when all five exist does it build the
 * binding; otherwise it throws, naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

public final class SelectTemplateDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Fields are declared in a different order from the constructor parameters; the assignments in
     * the constructor, not declaration order, decide which view each field holds.
     */
    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView positiveButton;

    @NonNull
    public final ImageView noInternetImage;

    @NonNull
    public final LinearLayout mainLayout;

    /**
     * Two ImageView parameters and two TextView parameters share types, so swapping closeImage
     * with noInternetImage or positiveButton with description would compile but bind the wrong
     * views.
     */
    private SelectTemplateDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView positiveButton, @NonNull ImageView closeImage,
            @NonNull ImageView noInternetImage, @NonNull LinearLayout mainLayout,
            @NonNull TextView description) {
        this.rootView = rootView;
        this.positiveButton = positiveButton;
        this.closeImage = closeImage;
        this.noInternetImage = noInternetImage;
        this.mainLayout = mainLayout;
        this.description = description;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectTemplateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to place getRoot()
        // into a dialog.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectTemplateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent supplies layout params for the root; attachToParent true requires a
        // non-null parent because addView is called on it.
        View root = inflater.inflate(R.layout.dialog_select_tamplate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectTemplateDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The btn_positive and tv_des IDs are also used by the shadow dialog binding; each
            // lookup searches only this root.
            id = R.id.btn_positive;
            TextView positiveButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            // Reached only after btn_positive and iv_close are found; if several views are absent,
            // the earliest in the lookup order is the one reported.
            id = R.id.iv_no_internet;
            ImageView noInternetImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (noInternetImage == null) {
                break missingId;
            }

            id = R.id.ll_main;
            LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            // Arguments are passed in constructor order, which differs from field declaration
            // order; the root cast requires a RelativeLayout.
            return new SelectTemplateDialogBinding((RelativeLayout) rootView, positiveButton,
                    closeImage, noInternetImage, mainLayout, description);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
