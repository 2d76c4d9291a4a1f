/*
 * Wraps a single CardView inflated from the adapter_bg_list_color layout, exposing it both as the
 * binding root and as the public cardView field; the inflate overloads build the view and then
 * hand it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import selberel.bokehphotoeditor.R;

public final class BgColorItemBinding implements ViewBinding {
    @NonNull
    private final CardView root;
    @NonNull
    public final CardView cardView;

    private BgColorItemBinding(@NonNull CardView root, @NonNull CardView cardView) {
        this.root = root;
        this.cardView = cardView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static BgColorItemBinding bind(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The root view is the card itself, so no child lookup happens; a view of any other type
        // fails here with ClassCastException.
        CardView cardView = (CardView) view;

        return new BgColorItemBinding((CardView) view, cardView);
    }

    @NonNull
    public static BgColorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BgColorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.adapter_bg_list_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
