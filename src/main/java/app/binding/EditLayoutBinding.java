/*
 * Binds the edit_layout layout: its root ConstraintLayout, two LinearLayout and two FrameLayout
 * containers, three RecyclerViews and a SeekBar. Both inflate methods create the view tree and
 * then defer to bind. bind fetches each child by id and stops with a NullPointerException naming
 * the first id it cannot find. Only when every child is found does it build an immutable instance
 * through the private constructor, so a returned binding never holds a null reference.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import selberel.bokehphotoeditor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditLayoutBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; holds the same view that was given to bind.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final LinearLayout editViewLayout;

    @androidx.annotation.NonNull
    public final FrameLayout effectLayout;

    @androidx.annotation.NonNull
    public final FrameLayout filterLayout;

    @androidx.annotation.NonNull
    public final LinearLayout sliderLayout;

    /**
     * Bound from the generic recycler_view id, unlike the other two lists, which use rvAdjust and
     * rvEffect.
     */
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final RecyclerView adjustRecyclerView;

    @androidx.annotation.NonNull
    public final RecyclerView effectRecyclerView;

    @androidx.annotation.NonNull
    public final SeekBar adjustSeekBar;

    /**
     * Called only by bind, after every reference has been checked for null.
     */
    private EditLayoutBinding(
            @androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull LinearLayout editViewLayout,
            @androidx.annotation.NonNull FrameLayout effectLayout,
            @androidx.annotation.NonNull FrameLayout filterLayout,
            @androidx.annotation.NonNull LinearLayout sliderLayout,
            @androidx.annotation.NonNull RecyclerView recyclerView,
            @androidx.annotation.NonNull RecyclerView adjustRecyclerView,
            @androidx.annotation.NonNull RecyclerView effectRecyclerView,
            @androidx.annotation.NonNull SeekBar adjustSeekBar
    ) {
        this.rootView = rootView;
        this.editViewLayout = editViewLayout;
        this.effectLayout = effectLayout;
        this.filterLayout = filterLayout;
        this.sliderLayout = sliderLayout;
        this.recyclerView = recyclerView;
        this.adjustRecyclerView = adjustRecyclerView;
        this.effectRecyclerView = effectRecyclerView;
        this.adjustSeekBar = adjustSeekBar;
    }

    @androidx.annotation.NonNull
    public static EditLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
        // A single variable shared by all lookups. Each assignment comes right before its search,
        // so the error path reads the matching id.
        int id;
        id = R.id.llEditView;
        // A view with this id but of another class fails the cast with ClassCastException, which
        // the null check does not catch.
        LinearLayout editViewLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (editViewLayout == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            // getResourceName turns the integer id into its package-qualified name so the message
            // is readable; lookups after a failing one never run.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.llEffect;
        FrameLayout effectLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (effectLayout == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.llFilter;
        FrameLayout filterLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (filterLayout == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.llSliderView;
        LinearLayout sliderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (sliderLayout == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.rvAdjust;
        RecyclerView adjustRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (adjustRecyclerView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.rvEffect;
        RecyclerView effectRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (effectRecyclerView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.sb_adjust;
        SeekBar adjustSeekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
        if (adjustSeekBar == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // rootView is cast to ConstraintLayout last, after every child is found, so a root of a
        // different class fails only here.
        return new EditLayoutBinding(
                (ConstraintLayout) rootView,
                editViewLayout,
                effectLayout,
                filterLayout,
                sliderLayout,
                recyclerView,
                adjustRecyclerView,
                effectRecyclerView,
                adjustSeekBar
        );
    }

    @androidx.annotation.NonNull
    public static EditLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the root then has no layout
        // params derived from a container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static EditLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view equal to the layout root,
        // which bind and its root cast rely on.
        View rootView = inflater.inflate(R.layout.edit_layout, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(rootView);
        }
        // Called after any addView, so a failing lookup leaves the inflated view already attached
        // to parent.
        return bind(rootView);
    }

    /**
     * Returns the stored root, typed as ConstraintLayout.
     */
    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
