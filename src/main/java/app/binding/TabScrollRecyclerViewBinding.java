/*
 * Binds the tabscroll_recyerview layout, whose RelativeLayout root holds one AppCompatTextView;
 * bind requires that view, reuses the root as container, and inflate hands a freshly inflated root
 * to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import selberel.bokehphotoeditor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabScrollRecyclerViewBinding implements ViewBinding {
    @NonNull
    private final android.widget.RelativeLayout rootView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final AppCompatTextView textViewTab;

    /**
     * Unlike the field order, the text view comes before the container here; bind passes the root
     * as both the first and the last argument.
     */
    private TabScrollRecyclerViewBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull AppCompatTextView textViewTab2,
                                         @NonNull RelativeLayout container2) {
        this.rootView = rootView;
        this.textViewTab = textViewTab2;
        this.container = container2;
    }

    @Override
    @NonNull
    public android.widget.RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TabScrollRecyclerViewBinding bind(@NonNull View rootView) {
        // With a single required view there is no id variable; the lookup and the error both use
        // R.id.TextView_Tab directly.
        AppCompatTextView textViewTab2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.TextView_Tab);
        if (textViewTab2 != null) {
            // The cast happens only after the text view is found, so a root of another type fails
            // with ClassCastException only in that case.
            android.widget.RelativeLayout container2 = (android.widget.RelativeLayout) rootView;
            return new TabScrollRecyclerViewBinding(container2, textViewTab2, container2);
        }
        // Reached only when TextView_Tab is absent, so the message always names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.TextView_Tab)));
    }

    @NonNull
    public static TabScrollRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabScrollRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the new root instead of the parent, which is the
        // view bind expects; a parent, when given, still supplies layout params.
        View root = inflater.inflate(R.layout.tabscroll_recyerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
