/*
 * Holds direct references to the views of the activity_export layout, so callers can reach them
 * without repeated findViewById calls. The inflate methods turn the layout resource into a view
 * tree and pass it to bind, and bind can also wrap a tree that was inflated elsewhere. bind looks
 * up all twenty-seven child views by id and hands them, together with the root, to the private
 * constructor. Either every lookup succeeds and the returned binding has every field set, or bind
 * throws before any binding exists, so an instance never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

public final class ActivityExportBinding implements ViewBinding {
  /**
   * The layout's top-level RelativeLayout. It is private and reached through getRoot, while the
   * child views below are public final fields that callers read directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout collpasingBannerView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final RelativeLayout rlExportedMain;

  @NonNull
  public final RelativeLayout rlGoodQty;

  @NonNull
  public final RelativeLayout rlHGoodQty;

  @NonNull
  public final RelativeLayout rlJpeg;

  @NonNull
  public final RelativeLayout rlJpg;

  @NonNull
  public final RelativeLayout rlOuterView;

  @NonNull
  public final RelativeLayout rlPng;

  @NonNull
  public final RelativeLayout rlRemoveWatermark;

  @NonNull
  public final RelativeLayout rlSaveOptionLayout;

  @NonNull
  public final RelativeLayout rlTopNav;

  @NonNull
  public final RelativeLayout rlVHGoodQty;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final AppCompatTextView tvGoodQty;

  @NonNull
  public final AppCompatTextView tvHGoodQty;

  @NonNull
  public final AppCompatTextView tvJpeg;

  @NonNull
  public final AppCompatTextView tvJpg;

  @NonNull
  public final AppCompatTextView tvPng;

  @NonNull
  public final AppCompatTextView tvPro;

  @NonNull
  public final AppCompatTextView tvProHQut;

  @NonNull
  public final AppCompatTextView tvProJpg;

  @NonNull
  public final AppCompatTextView tvProPng;

  @NonNull
  public final AppCompatTextView tvProVHQut;

  @NonNull
  public final AppCompatTextView tvVHGoodQty;

  @NonNull
  public final AppCompatTextView tvWatermark;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked each
   * argument for null; the constructor only stores the references and does no checking of its own.
   */
  private ActivityExportBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout collpasingBannerView, @NonNull ImageView icBack,
      @NonNull ImageView imageview, @NonNull RelativeLayout rlExportedMain,
      @NonNull RelativeLayout rlGoodQty, @NonNull RelativeLayout rlHGoodQty,
      @NonNull RelativeLayout rlJpeg, @NonNull RelativeLayout rlJpg,
      @NonNull RelativeLayout rlOuterView, @NonNull RelativeLayout rlPng,
      @NonNull RelativeLayout rlRemoveWatermark, @NonNull RelativeLayout rlSaveOptionLayout,
      @NonNull RelativeLayout rlTopNav, @NonNull RelativeLayout rlVHGoodQty,
      @NonNull AppCompatTextView tvDone, @NonNull AppCompatTextView tvGoodQty,
      @NonNull AppCompatTextView tvHGoodQty, @NonNull AppCompatTextView tvJpeg,
      @NonNull AppCompatTextView tvJpg, @NonNull AppCompatTextView tvPng,
      @NonNull AppCompatTextView tvPro, @NonNull AppCompatTextView tvProHQut,
      @NonNull AppCompatTextView tvProJpg, @NonNull AppCompatTextView tvProPng,
      @NonNull AppCompatTextView tvProVHQut, @NonNull AppCompatTextView tvVHGoodQty,
      @NonNull AppCompatTextView tvWatermark) {
    this.rootView = rootView;
    this.collpasingBannerView = collpasingBannerView;
    this.icBack = icBack;
    this.imageview = imageview;
    this.rlExportedMain = rlExportedMain;
    this.rlGoodQty = rlGoodQty;
    this.rlHGoodQty = rlHGoodQty;
    this.rlJpeg = rlJpeg;
    this.rlJpg = rlJpg;
    this.rlOuterView = rlOuterView;
    this.rlPng = rlPng;
    this.rlRemoveWatermark = rlRemoveWatermark;
    this.rlSaveOptionLayout = rlSaveOptionLayout;
    this.rlTopNav = rlTopNav;
    this.rlVHGoodQty = rlVHGoodQty;
    this.tvDone = tvDone;
    this.tvGoodQty = tvGoodQty;
    this.tvHGoodQty = tvHGoodQty;
    this.tvJpeg = tvJpeg;
    this.tvJpg = tvJpg;
    this.tvPng = tvPng;
    this.tvPro = tvPro;
    this.tvProHQut = tvProHQut;
    this.tvProJpg = tvProJpg;
    this.tvProPng = tvProPng;
    this.tvProVHQut = tvProVHQut;
    this.tvVHGoodQty = tvVHGoodQty;
    this.tvWatermark = tvWatermark;
  }

  /**
   * Returns the same root object on every call, typed as RelativeLayout rather than the plain View
   * that the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent
   * until a caller adds it somewhere.
   */
  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so the root gets layout params that match that parent's type, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_export, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException; with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the exception is thrown
    // while the root is already a child of the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityExportBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a failed lookup it still names the view
    // that was missing.
    int id;
    // Each lookup below breaks out of this labeled block on the first null, which skips the
    // constructor call and falls through to the error at the end; reaching the return inside means
    // every view was found.
    missingId: {
      id = R.id.collpasingBannerView;
      // findChildViewById searches the views under rootView for this id, and the result is cast to
      // the declared variable type on assignment.
      LinearLayout collpasingBannerView = ViewBindings.findChildViewById(rootView, id);
      if (collpasingBannerView == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.rl_exported_main;
      RelativeLayout rlExportedMain = ViewBindings.findChildViewById(rootView, id);
      if (rlExportedMain == null) {
        break missingId;
      }

      id = R.id.rl_good_qty;
      RelativeLayout rlGoodQty = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodQty == null) {
        break missingId;
      }

      id = R.id.rl_h_good_qty;
      RelativeLayout rlHGoodQty = ViewBindings.findChildViewById(rootView, id);
      if (rlHGoodQty == null) {
        break missingId;
      }

      id = R.id.rl_jpeg;
      RelativeLayout rlJpeg = ViewBindings.findChildViewById(rootView, id);
      if (rlJpeg == null) {
        break missingId;
      }

      id = R.id.rl_jpg;
      RelativeLayout rlJpg = ViewBindings.findChildViewById(rootView, id);
      if (rlJpg == null) {
        break missingId;
      }

      id = R.id.rlOuterView;
      RelativeLayout rlOuterView = ViewBindings.findChildViewById(rootView, id);
      if (rlOuterView == null) {
        break missingId;
      }

      id = R.id.rl_png;
      RelativeLayout rlPng = ViewBindings.findChildViewById(rootView, id);
      if (rlPng == null) {
        break missingId;
      }

      id = R.id.rl_remove_watermark;
      RelativeLayout rlRemoveWatermark = ViewBindings.findChildViewById(rootView, id);
      if (rlRemoveWatermark == null) {
        break missingId;
      }

      id = R.id.rl_save_option_layout;
      RelativeLayout rlSaveOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSaveOptionLayout == null) {
        break missingId;
      }

      id = R.id.rl_top_nav;
      RelativeLayout rlTopNav = ViewBindings.findChildViewById(rootView, id);
      if (rlTopNav == null) {
        break missingId;
      }

      id = R.id.rl_v_h_good_qty;
      RelativeLayout rlVHGoodQty = ViewBindings.findChildViewById(rootView, id);
      if (rlVHGoodQty == null) {
        break missingId;
      }

      // The lookup order decides which id is reported. If both tv_done and tv_png were absent, the
      // error would name tv_done, because its check runs first and breaks out before tv_png is
      // tried.
      id = R.id.tv_done;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_good_qty;
      AppCompatTextView tvGoodQty = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodQty == null) {
        break missingId;
      }

      id = R.id.tv_h_good_qty;
      AppCompatTextView tvHGoodQty = ViewBindings.findChildViewById(rootView, id);
      if (tvHGoodQty == null) {
        break missingId;
      }

      id = R.id.tv_jpeg;
      AppCompatTextView tvJpeg = ViewBindings.findChildViewById(rootView, id);
      if (tvJpeg == null) {
        break missingId;
      }

      id = R.id.tv_jpg;
      AppCompatTextView tvJpg = ViewBindings.findChildViewById(rootView, id);
      if (tvJpg == null) {
        break missingId;
      }

      id = R.id.tv_png;
      AppCompatTextView tvPng = ViewBindings.findChildViewById(rootView, id);
      if (tvPng == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      AppCompatTextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tv_pro_h_qut;
      AppCompatTextView tvProHQut = ViewBindings.findChildViewById(rootView, id);
      if (tvProHQut == null) {
        break missingId;
      }

      id = R.id.tv_pro_jpg;
      AppCompatTextView tvProJpg = ViewBindings.findChildViewById(rootView, id);
      if (tvProJpg == null) {
        break missingId;
      }

      id = R.id.tv_pro_png;
      AppCompatTextView tvProPng = ViewBindings.findChildViewById(rootView, id);
      if (tvProPng == null) {
        break missingId;
      }

      id = R.id.tv_pro_v_h_qut;
      AppCompatTextView tvProVHQut = ViewBindings.findChildViewById(rootView, id);
      if (tvProVHQut == null) {
        break missingId;
      }

      id = R.id.tv_v_h_good_qty;
      AppCompatTextView tvVHGoodQty = ViewBindings.findChildViewById(rootView, id);
      if (tvVHGoodQty == null) {
        break missingId;
      }

      id = R.id.tv_watermark;
      AppCompatTextView tvWatermark = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermark == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if bind is given a tree whose
      // root is some other view type, even when every child was found.
      return new ActivityExportBinding((RelativeLayout) rootView, collpasingBannerView, icBack,
          imageview, rlExportedMain, rlGoodQty, rlHGoodQty, rlJpeg, rlJpg, rlOuterView, rlPng,
          rlRemoveWatermark, rlSaveOptionLayout, rlTopNav, rlVHGoodQty, tvDone, tvGoodQty,
          tvHGoodQty, tvJpeg, tvJpg, tvPng, tvPro, tvProHQut, tvProJpg, tvProPng, tvProVHQut,
          tvVHGoodQty, tvWatermark);
    }
    // Turns the numeric id into its full resource name in the package:type/entry form, so the
    // message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, which keeps the @NonNull return type true. A
    // view tree from a different layout fails here immediately.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
