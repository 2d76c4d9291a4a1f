/*
 * Binds the activity_pip_editor layout: a LinearLayout root with four LinearLayout sections, a
 * RelativeLayout under ID rlBgList, the user image, a label and a done text view. Both inflate
 * overloads hand the inflated tree to bind. bind looks up all eight IDs in a fixed order and
 * builds the binding only if every one resolves. Otherwise it throws a NullPointerException naming
 * the first ID that came back null.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

public final class PipEditorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout border;

    @NonNull
    public final LinearLayout edit;

    @NonNull
    public final LinearLayout effect;

    @NonNull
    public final LinearLayout filter;

    @NonNull
    public final RelativeLayout bgList;

    @NonNull
    public final ImageView userImage;

    @NonNull
    public final AppCompatTextView done;

    @NonNull
    public final TextView label;

    private PipEditorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout border,
            @NonNull LinearLayout edit, @NonNull LinearLayout effect, @NonNull LinearLayout filter,
            @NonNull RelativeLayout bgList, @NonNull ImageView userImage,
            @NonNull AppCompatTextView done, @NonNull TextView label) {
        this.rootView = rootView;
        this.border = border;
        this.edit = edit;
        this.effect = effect;
        this.filter = filter;
        this.bgList = bgList;
        this.userImage = userImage;
        this.done = done;
        this.label = label;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PipEditorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller typically passes getRoot() to
        // setContentView or adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PipEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater resolve the root's layout params;
        // attachToParent true requires a non-null parent because addView is called on it.
        View root = inflater.inflate(R.layout.activity_pip_editor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PipEditorBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup so the failure path after the labeled block can name
        // it.
        int id;
        missingId: {
            // Lookups run in the order ivUserImage, llBorder, llEdit, llEffect, llFilter,
            // rlBgList, tv1, tvDone. If several views are missing, only the first in this order is
            // reported; for example, with llEdit and tvDone both absent, the message names llEdit.
            id = R.id.ivUserImage;
            ImageView userImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (userImage == null) {
                break missingId;
            }

            id = R.id.llBorder;
            LinearLayout border = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (border == null) {
                break missingId;
            }

            id = R.id.llEdit;
            LinearLayout edit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.llEffect;
            LinearLayout effect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (effect == null) {
                break missingId;
            }

            // A view found under this ID that is not a LinearLayout fails the cast with
            // ClassCastException instead of reaching the missing-ID exit.
            id = R.id.llFilter;
            LinearLayout filter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (filter == null) {
                break missingId;
            }

            id = R.id.rlBgList;
            RelativeLayout bgList = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (bgList == null) {
                break missingId;
            }

            // tv1 is looked up before tvDone even though the constructor takes label after done;
            // lookup order only affects which ID the error names.
            id = R.id.tv1;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.tvDone;
            AppCompatTextView done = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (done == null) {
                break missingId;
            }

            // The constructor's argument order differs from the lookup order. Four arguments share
            // the LinearLayout type, so swapping border, edit, effect or filter would still
            // compile but bind the wrong views. The root cast also requires a LinearLayout.
            return new PipEditorBinding((LinearLayout) rootView, border, edit, effect, filter,
                    bgList, userImage, done, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
