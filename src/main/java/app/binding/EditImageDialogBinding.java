/*
 * Binds the dialog_edit_image layout, a LinearLayout root holding six required TextViews that
 * callers reach as public fields. inflate builds the view tree without attaching it, optionally
 * adds it to the parent, and passes it to bind. bind looks up each child by ID and either returns
 * a fully populated binding or throws naming the first ID it could not find.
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

public final class EditImageDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView alterBackgroundView;
    @NonNull
    public final TextView borderColorView;
    @NonNull
    public final TextView borderShadowView;
    @NonNull
    public final TextView cancelView;
    /**
     * Not a separate child: bind casts the view it was given, so rootLayout and root always refer
     * to the same LinearLayout.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView editView;
    @NonNull
    public final TextView removeView;

    private EditImageDialogBinding(@NonNull LinearLayout root, @NonNull TextView alterBackgroundView, @NonNull TextView borderColorView, @NonNull TextView borderShadowView, @NonNull TextView cancelView, @NonNull LinearLayout rootLayout, @NonNull TextView editView, @NonNull TextView removeView) {
        this.root = root;
        this.alterBackgroundView = alterBackgroundView;
        this.borderColorView = borderColorView;
        this.borderShadowView = borderShadowView;
        this.cancelView = cancelView;
        this.rootLayout = rootLayout;
        this.editView = editView;
        this.removeView = removeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static EditImageDialogBinding bind(@NonNull View view) {
        // Holds the ID of the most recent lookup so that, when the chain falls through, the
        // exception below names exactly the view that was missing; for example, if only editView
        // is absent, id is R.id.editView at the throw.
        int id;
        id = R.id.alterBackgroundView;
        TextView alterBackgroundView = ViewBindings.findChildViewById(view, id);
        if (alterBackgroundView != null) {
            id = R.id.borderColorView;
            TextView borderColorView = ViewBindings.findChildViewById(view, id);
            if (borderColorView != null) {
                id = R.id.borderShadowView;
                TextView borderShadowView = ViewBindings.findChildViewById(view, id);
                if (borderShadowView != null) {
                    id = R.id.cancelView;
                    TextView cancelView = ViewBindings.findChildViewById(view, id);
                    if (cancelView != null) {
                        // The cast happens only after the first four lookups succeed, so a root
                        // that is not a LinearLayout surfaces as ClassCastException rather than as
                        // the missing-view error.
                        LinearLayout rootLayout = (LinearLayout) view;
                        id = R.id.editView;
                        TextView editView = ViewBindings.findChildViewById(view, id);
                        if (editView != null) {
                            id = R.id.removeView;
                            TextView removeView = ViewBindings.findChildViewById(view, id);
                            if (removeView != null) {
                                return new EditImageDialogBinding((LinearLayout) view, alterBackgroundView, borderColorView, borderShadowView, cancelView, rootLayout, editView, removeView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric ID into
        // its full resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static EditImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditImageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater take layout parameters from
        // the parent yet still return the inflated root that bind needs; attachToParent true with
        // a null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_edit_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
