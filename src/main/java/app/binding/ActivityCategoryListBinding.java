/*
 * Binds the category-list screen layout to typed, final references to its root and seven children,
 * so callers skip repeated lookups. Callers either use an inflate overload, both of which finish
 * by calling bind, or call bind directly on a layout they inflated themselves. bind looks up each
 * child by resource id in a fixed order and stops at the first one it cannot find, throwing an
 * exception that names that view. Otherwise it returns an instance whose fields stay the same for
 * its lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

public final class ActivityCategoryListBinding implements ViewBinding {
    /**
     * Outermost view of the layout, exposed only through getRoot. bind casts it to
     * ConstraintLayout, so a root of any other type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView categoryListRecyclerView;

    @NonNull
    public final LinearLayout collapsingBannerView;

    @NonNull
    public final ImageView icBack;

    /**
     * Holds the binding built from the nativeBig child view, not the view itself.
     */
    @NonNull
    public final NativeBigBinding nativeBig;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RelativeLayout topBackContainer;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ActivityCategoryListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView categoryListRecyclerView, @NonNull LinearLayout collapsingBannerView,
            @NonNull ImageView icBack, @NonNull NativeBigBinding nativeBig,
            @NonNull NestedScrollView scrollView, @NonNull RelativeLayout topBackContainer,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.categoryListRecyclerView = categoryListRecyclerView;
        this.collapsingBannerView = collapsingBannerView;
        this.icBack = icBack;
        this.nativeBig = nativeBig;
        this.scrollView = scrollView;
        this.topBackContainer = topBackContainer;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout parameters. With true, inflate
        // would return the parent, and bind would then cast and search the parent instead of this
        // layout's root.
        View root = inflater.inflate(R.layout.activity_category_list, parent, false);
        // A true flag with a null parent throws NullPointerException here, which is why the
        // one-argument overload passes false with its null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCategoryListBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // id always holds the most recently attempted resource id, so after a break it names
        // exactly the child that was missing. Children after that one are never looked up.
        missingId: {
            id = R.id.CategoryListRecyclerView;
            RecyclerView categoryListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (categoryListRecyclerView == null) {
                break missingId;
            }

            id = R.id.collpasingBannerView;
            LinearLayout collapsingBannerView = ViewBindings.findChildViewById(rootView, id);
            if (collapsingBannerView == null) {
                break missingId;
            }

            id = R.id.ic_back;
            ImageView icBack = ViewBindings.findChildViewById(rootView, id);
            if (icBack == null) {
                break missingId;
            }

            id = R.id.nativeBig;
            View nativeBig = ViewBindings.findChildViewById(rootView, id);
            if (nativeBig == null) {
                break missingId;
            }
            // The nested binding is built as soon as its view is found, before the remaining
            // lookups run.
            NativeBigBinding binding_nativeBig = NativeBigBinding.bind(nativeBig);


            id = R.id.scrolView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.top_back_container;
            RelativeLayout topBackContainer = ViewBindings.findChildViewById(rootView, id);
            if (topBackContainer == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityCategoryListBinding((ConstraintLayout) rootView,
                    categoryListRecyclerView, collapsingBannerView, icBack, binding_nativeBig,
                    scrollView, topBackContainer, tvTitle);
        }
        // Turns the numeric id back into its full resource name so the message is readable; with
        // tv_title missing, the message ends in the form package:id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
