/*
 * Wraps the dialog_ration layout, a LinearLayout root holding an AppCompatTextView, three
 * LinearLayouts and three RelativeLayouts, as typed fields. inflate produces the view tree and
 * passes its root to bind, which resolves the seven children in declaration order. The binding is
 * built only when every lookup succeeds. The first missing id ends the lookups and is thrown as a
 * NullPointerException carrying its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import selberel.bokehphotoeditor.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RationDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llFit;

    @NonNull
    public final LinearLayout llGoldenRation;

    @NonNull
    public final LinearLayout llSquare;

    @NonNull
    public final RelativeLayout rlFit;

    @NonNull
    public final RelativeLayout rlGoldenRation;

    @NonNull
    public final RelativeLayout rlSquare;

    @NonNull
    public final AppCompatTextView textviewTitle;

    private RationDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFit,
            @NonNull LinearLayout llGoldenRation, @NonNull LinearLayout llSquare,
            @NonNull RelativeLayout rlFit, @NonNull RelativeLayout rlGoldenRation,
            @NonNull RelativeLayout rlSquare, @NonNull AppCompatTextView textviewTitle) {
        this.rootView = rootView;
        this.llFit = llFit;
        this.llGoldenRation = llGoldenRation;
        this.llSquare = llSquare;
        this.rlFit = rlFit;
        this.rlGoldenRation = rlGoldenRation;
        this.rlSquare = rlSquare;
        this.textviewTitle = textviewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, the only combination of the
        // three-argument form that works without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RationDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached even when attachToParent is true. The view is then added
        // to parent by addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_ration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RationDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Breaking out of this labeled block skips the return and leaves id at the failed lookup.
        // For example, a missing rlFit stops the lookups before rlGoldenRation, rlSquare and
        // textviewTitle are searched.
        missingId: {
            id = R.id.llFit;
            LinearLayout llFit = ViewBindings.findChildViewById(rootView, id);
            if (llFit == null) {
                break missingId;
            }

            id = R.id.llGoldenRation;
            LinearLayout llGoldenRation = ViewBindings.findChildViewById(rootView, id);
            if (llGoldenRation == null) {
                break missingId;
            }

            id = R.id.llSquare;
            LinearLayout llSquare = ViewBindings.findChildViewById(rootView, id);
            if (llSquare == null) {
                break missingId;
            }

            id = R.id.rlFit;
            RelativeLayout rlFit = ViewBindings.findChildViewById(rootView, id);
            if (rlFit == null) {
                break missingId;
            }

            id = R.id.rlGoldenRation;
            RelativeLayout rlGoldenRation = ViewBindings.findChildViewById(rootView, id);
            if (rlGoldenRation == null) {
                break missingId;
            }

            id = R.id.rlSquare;
            RelativeLayout rlSquare = ViewBindings.findChildViewById(rootView, id);
            if (rlSquare == null) {
                break missingId;
            }

            id = R.id.textviewTitle;
            AppCompatTextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textviewTitle == null) {
                break missingId;
            }

            // The root view is cast to LinearLayout as it is stored; the cast fails with a
            // ClassCastException if the inflated or given root is any other type.
            return new RationDialogBinding((LinearLayout) rootView, llFit, llGoldenRation, llSquare,
                    rlFit, rlGoldenRation, rlSquare, textviewTitle);
        }
        // Converting id to its resource name gives a message that ends in the entry name, such as
        // rlFit, rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
