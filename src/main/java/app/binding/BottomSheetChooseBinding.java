/*
 * Gives typed, non-null access to the views of the bottom_sheet_choose layout, whose root is a
 * RelativeLayout. inflate builds the layout and passes its root to bind. bind looks up five child
 * ids in turn and throws naming the first one missing. The rootLayout field is not looked up at
 * all, because it is the root view itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

public final class BottomSheetChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llChooseImg;

  @NonNull
  public final LinearLayout llGallery;

  /**
   * Same object as rootView, so getRoot() and rootLayout always return one instance.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvChoose;

  /**
   * Private so that only bind creates instances, after all five lookups have succeeded.
   */
  private BottomSheetChooseBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llCamera,
      @NonNull LinearLayout llChooseImg, @NonNull LinearLayout llGallery,
      @NonNull RelativeLayout rootLayout, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvChoose) {
    this.rootView = rootView;
    this.llCamera = llCamera;
    this.llChooseImg = llChooseImg;
    this.llGallery = llGallery;
    this.rootLayout = rootLayout;
    this.tvCancel = tvCancel;
    this.tvChoose = tvChoose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only shapes layout params. A true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_camera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.ll_chooseImg;
      LinearLayout llChooseImg = ViewBindings.findChildViewById(rootView, id);
      if (llChooseImg == null) {
        break missingId;
      }

      id = R.id.ll_gallery;
      LinearLayout llGallery = ViewBindings.findChildViewById(rootView, id);
      if (llGallery == null) {
        break missingId;
      }

      // Cast before the tv_cancel lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when both text views are absent.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      AppCompatTextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      return new BottomSheetChooseBinding((RelativeLayout) rootView, llCamera, llChooseImg,
          llGallery, rootLayout, tvCancel, tvChoose);
    }
    // Only reached via a break; id names the failed lookup, which getResourceName renders as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
