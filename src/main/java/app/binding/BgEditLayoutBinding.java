/*
 * Wraps the bg_edit_layout2 layout, giving typed access to its edit, effect, filter and slider
 * containers, its three RecyclerViews and its SeekBar. Callers get an instance either from
 * inflate, which inflates the layout and hands the new root to bind, or by calling bind directly
 * on a view that already holds that layout. bind resolves every child once, so later access
 * through the public fields needs no further lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import selberel.bokehphotoeditor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BgEditLayoutBinding implements ViewBinding {
  /**
   * The root is the view passed to bind, cast to ConstraintLayout, so it is the layout's own root
   * and not a parent container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llEditView;

  @NonNull
  public final FrameLayout llEffect;

  @NonNull
  public final FrameLayout llFilter;

  @NonNull
  public final LinearLayout llSliderView;

  /**
   * Bound from R.id.recycler_view, so the field name and the resource id spelling differ.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvAdjust;

  @NonNull
  public final RecyclerView rvEffect;

  /**
   * Bound from R.id.sb_adjust and held in llSliderView's layout.
   */
  @NonNull
  public final SeekBar sbAdjust;

  private BgEditLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llEditView,
      @NonNull FrameLayout llEffect, @NonNull FrameLayout llFilter,
      @NonNull LinearLayout llSliderView, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvAdjust, @NonNull RecyclerView rvEffect, @NonNull SeekBar sbAdjust) {
    this.rootView = rootView;
    this.llEditView = llEditView;
    this.llEffect = llEffect;
    this.llFilter = llFilter;
    this.llSliderView = llSliderView;
    this.recyclerView = recyclerView;
    this.rvAdjust = rvAdjust;
    this.rvEffect = rvEffect;
    this.sbAdjust = sbAdjust;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself; with true it would return the
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.bg_edit_layout2, parent, false);
    // Attaching happens only after inflation, so the root gets the parent's layout params either
    // way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgEditLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break leaves this block with id still holding the lookup that failed. For example, if
    // rvAdjust is absent, the checks for the first five views pass and id equals R.id.rvAdjust
    // when the block exits.
    missingId: {
      id = R.id.llEditView;
      LinearLayout llEditView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEditView == null) {
        break missingId;
      }

      id = R.id.llEffect;
      FrameLayout llEffect = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEffect == null) {
        break missingId;
      }

      id = R.id.llFilter;
      FrameLayout llFilter = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llSliderView;
      LinearLayout llSliderView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSliderView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvAdjust;
      RecyclerView rvAdjust = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAdjust == null) {
        break missingId;
      }

      id = R.id.rvEffect;
      RecyclerView rvEffect = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvEffect == null) {
        break missingId;
      }

      id = R.id.sb_adjust;
      SeekBar sbAdjust = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (sbAdjust == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view's root is not a ConstraintLayout.
      // This is reached only when all eight lookups succeed.
      return new BgEditLayoutBinding((ConstraintLayout) rootView, llEditView, llEffect, llFilter,
          llSliderView, recyclerView, rvAdjust, rvEffect, sbAdjust);
    }
    // getResourceName yields the full package:type/entry name, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
