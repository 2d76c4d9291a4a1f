/*
 * Gives typed access to the nine required child views of the activity_select_photo layout, whose
 * root is a LinearLayout. The inflate methods produce the view tree and pass it to bind. bind
 * looks up each child by id in a fixed order and stops at the first one that is missing, throwing
 * with that view's resource name. When all nine are found, it calls the private constructor, which
 * stores each reference once. Callers then read views such as selectedImageRecyclerView, tvDone or
 * imageCountView straight from the public final fields and put getRoot on screen.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import selberel.bokehphotoeditor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectPhotoBinding implements ViewBinding {
  /**
   * The field name and the layout id are spelled differently: bind looks this view up with
   * R.id.collpasingBannerView.
   */
  @NonNull
  public final LinearLayout collapsingBannerView;

  /**
   * The root LinearLayout. getRoot returns it with this narrower type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView imageCountView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTopNav;

  @NonNull
  public final LinearLayout selectedImageLayout;

  @NonNull
  public final RecyclerView selectedImageRecyclerView;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final AppCompatTextView tvTitle;

  private SelectPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout collapsingBannerView, @NonNull FrameLayout frameContainer,
      @NonNull TextView imageCountView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTopNav, @NonNull LinearLayout selectedImageLayout,
      @NonNull RecyclerView selectedImageRecyclerView, @NonNull AppCompatTextView tvDone,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.collapsingBannerView = collapsingBannerView;
    this.frameContainer = frameContainer;
    this.imageCountView = imageCountView;
    this.ivBack = ivBack;
    this.rlTopNav = rlTopNav;
    this.selectedImageLayout = selectedImageLayout;
    this.selectedImageRecyclerView = selectedImageRecyclerView;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true. The parent supplies layout params,
    // and attaching is done by addView on the next line.
    View root = inflater.inflate(R.layout.activity_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPhotoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Lookups run in this order, so when several views are missing only the first one in the
    // sequence is reported. For example, if both ivBack and tvDone are absent, the break happens
    // with id equal to R.id.ivBack.
    missingId: {
      // The layout must carry this exact id, spelled as written here, for the lookup to succeed.
      id = R.id.collpasingBannerView;
      LinearLayout collapsingBannerView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingBannerView == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.imageCountView;
      TextView imageCountView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imageCountView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_top_nav;
      RelativeLayout rlTopNav = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTopNav == null) {
        break missingId;
      }

      id = R.id.selectedImageLayout;
      LinearLayout selectedImageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectedImageLayout == null) {
        break missingId;
      }

      id = R.id.selectedImageRecyclerView;
      // The binding only holds this RecyclerView; bind sets no adapter or layout manager on it.
      RecyclerView selectedImageRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (selectedImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvDone;
      AppCompatTextView tvDone = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new SelectPhotoBinding((LinearLayout) rootView, collapsingBannerView, frameContainer,
          imageCountView, ivBack, rlTopNav, selectedImageLayout, selectedImageRecyclerView, tvDone,
          tvTitle);
    }
    // getResourceName gives the package:type/name form of the last id assigned before the break,
    // which is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
