/*
 * Gives typed, non-null access to the views of the activity_stickers layout, including a nested
 * binding for an included block. inflate builds the layout and hands its root to bind, which can
 * also be called on a root inflated elsewhere. bind resolves each required id in field order. It
 * either returns an instance with all ten public fields set or throws, naming the first id it
 * could not find. The nested nativeBig binding is created during that same pass, between the
 * imageCountView and nestedScrollView lookups.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

public final class ActivityStickersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout collpasingBannerView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextView imageCountView;

  /**
   * Holds a NativeBigBinding built from the included view, not the raw View, so the included
   * block's children are reached through that object.
   */
  @NonNull
  public final NativeBigBinding nativeBig;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTopNav;

  @NonNull
  public final RecyclerView selectStickersRecyclerView;

  @NonNull
  public final LinearLayout selectedImageLayout;

  @NonNull
  public final AppCompatTextView tvDone;

  /**
   * Private so that only bind creates instances, once every argument has been found.
   */
  private ActivityStickersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout collpasingBannerView, @NonNull ImageView icBack,
      @NonNull TextView imageCountView, @NonNull NativeBigBinding nativeBig,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTopNav, @NonNull RecyclerView selectStickersRecyclerView,
      @NonNull LinearLayout selectedImageLayout, @NonNull AppCompatTextView tvDone) {
    this.rootView = rootView;
    this.collpasingBannerView = collpasingBannerView;
    this.icBack = icBack;
    this.imageCountView = imageCountView;
    this.nativeBig = nativeBig;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.rlTopNav = rlTopNav;
    this.selectStickersRecyclerView = selectStickersRecyclerView;
    this.selectedImageLayout = selectedImageLayout;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only shapes layout params, and attaching is done by
    // hand below. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_stickers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.collpasingBannerView;
      LinearLayout collpasingBannerView = ViewBindings.findChildViewById(rootView, id);
      if (collpasingBannerView == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.imageCountView;
      TextView imageCountView = ViewBindings.findChildViewById(rootView, id);
      if (imageCountView == null) {
        break missingId;
      }

      id = R.id.nativeBig;
      // Fetched as a plain View since it is only handed on to NativeBigBinding.bind.
      View nativeBig = ViewBindings.findChildViewById(rootView, id);
      if (nativeBig == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked, so anything this call throws surfaces ahead of
      // a missing nestedScrollView or any later view.
      NativeBigBinding binding_nativeBig = NativeBigBinding.bind(nativeBig);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_top_nav;
      RelativeLayout rlTopNav = ViewBindings.findChildViewById(rootView, id);
      if (rlTopNav == null) {
        break missingId;
      }

      id = R.id.selectStickersRecyclerView;
      RecyclerView selectStickersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectStickersRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectedImageLayout;
      LinearLayout selectedImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedImageLayout == null) {
        break missingId;
      }

      id = R.id.tvDone;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so another root type
      // throws ClassCastException here rather than the missing-view error.
      return new ActivityStickersBinding((LinearLayout) rootView, collpasingBannerView, icBack,
          imageCountView, binding_nativeBig, nestedScrollView, recyclerView, rlTopNav,
          selectStickersRecyclerView, selectedImageLayout, tvDone);
    }
    // Reached only via a break, where id is the failed lookup; getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
