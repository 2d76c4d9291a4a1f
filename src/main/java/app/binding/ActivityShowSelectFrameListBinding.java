/*
 * Turns the view tree of the activity_show_select_frame_list layout into one object whose final
 * fields point at its views. Both inflate overloads end in bind, which checks seven ids in a fixed
 * order and wraps the included nativeBig view in its own binding. Any missing id ends in an
 * exception that names it. getRoot returns the root ConstraintLayout captured at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

public final class ActivityShowSelectFrameListBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from the id CategoryListRecyclerView, which starts with a capital letter, unlike the
     * field.
     */
    @androidx.annotation.NonNull
    public final RecyclerView categoryListRecyclerView;

    @androidx.annotation.NonNull
    public final LinearLayout collpasingBannerView;

    @androidx.annotation.NonNull
    public final ImageView ivBack;

    /**
     * Holds the NativeBigBinding built over the included view, not the view itself.
     */
    @androidx.annotation.NonNull
    public final NativeBigBinding nativeBig;

    /**
     * Filled from the id scrolView. The field name and the id differ by one letter, so a rename
     * must keep the lookup in bind in step.
     */
    @androidx.annotation.NonNull
    public final NestedScrollView scrollView;

    @androidx.annotation.NonNull
    public final RelativeLayout topBackContainer;

    @androidx.annotation.NonNull
    public final AppCompatTextView tvFrameName;

    private ActivityShowSelectFrameListBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull RecyclerView categoryListRecyclerView, @androidx.annotation.NonNull LinearLayout collpasingBannerView, @androidx.annotation.NonNull ImageView ivBack, @androidx.annotation.NonNull NativeBigBinding nativeBig, @androidx.annotation.NonNull NestedScrollView scrollView, @androidx.annotation.NonNull RelativeLayout topBackContainer, @androidx.annotation.NonNull AppCompatTextView tvFrameName) {
        this.rootView = rootView;
        this.categoryListRecyclerView = categoryListRecyclerView;
        this.collpasingBannerView = collpasingBannerView;
        this.ivBack = ivBack;
        this.nativeBig = nativeBig;
        this.scrollView = scrollView;
        this.topBackContainer = topBackContainer;
        this.tvFrameName = tvFrameName;
    }

    @androidx.annotation.NonNull
    public static ActivityShowSelectFrameListBinding bind(@androidx.annotation.NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // As in the other bindings, a failed lookup breaks out with id still holding the missing
        // view's id.
        missingId: {
            id = R.id.CategoryListRecyclerView;
            RecyclerView categoryListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (categoryListRecyclerView == null) {
                break missingId;
            }

            id = R.id.collpasingBannerView;
            LinearLayout collpasingBannerView = ViewBindings.findChildViewById(rootView, id);
            if (collpasingBannerView == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.nativeBig;
            View nativeBig = ViewBindings.findChildViewById(rootView, id);
            if (nativeBig == null) {
                break missingId;
            }
            // Built only after the null check, so a missing include is reported as nativeBig.
            // Errors thrown by the nested bind pass through unchanged.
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

            id = R.id.tvFrameName;
            AppCompatTextView tvFrameName = ViewBindings.findChildViewById(rootView, id);
            if (tvFrameName == null) {
                break missingId;
            }

            // Argument order must match the private constructor. The root is cast here, so a
            // non-ConstraintLayout root fails at this point.
            return new ActivityShowSelectFrameListBinding((ConstraintLayout) rootView,
                    categoryListRecyclerView, collpasingBannerView, ivBack, binding_nativeBig,
                    scrollView, topBackContainer, tvFrameName);
        }
        // Resolves the failed id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static ActivityShowSelectFrameListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityShowSelectFrameListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind gets the layout root itself, not the parent.
        View root = inflater.inflate(R.layout.activity_show_select_frame_list, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
