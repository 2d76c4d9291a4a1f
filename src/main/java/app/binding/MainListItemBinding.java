/*
 * Binds the main list item layout, a LinearLayout holding a title, a nested RecyclerView and a
 * more-text view. Both inflate overloads inflate it unattached, optionally add it to a parent, and
 * call bind. bind verifies all three children exist before building the instance, throwing with
 * the first missing view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

public final class MainListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView itemTitle;

    @NonNull
    public final RecyclerView recyclerViewList;

    @NonNull
    public final AppCompatTextView tvMore;

    private MainListItemBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView itemTitle, @NonNull RecyclerView recyclerViewList,
            @NonNull AppCompatTextView tvMore) {
        this.rootView = rootView;
        this.itemTitle = itemTitle;
        this.recyclerViewList = recyclerViewList;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the root with no parent, so it has no parent-derived layout parameters and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainListItemBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // Order is itemTitle, recycler_view_list, tv_More. id keeps the last attempted value, so a
        // missing tv_More is reported only after the first two succeed.
        missingId: {
            id = R.id.itemTitle;
            AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.recycler_view_list;
            RecyclerView recyclerViewList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewList == null) {
                break missingId;
            }

            id = R.id.tv_More;
            AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here; any other root type throws
            // ClassCastException.
            return new MainListItemBinding((LinearLayout) rootView, itemTitle, recyclerViewList,
                    tvMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
