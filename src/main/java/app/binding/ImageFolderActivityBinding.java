/*
 * Wraps the activity_image_folder layout, whose root must be a ConstraintLayout, and nests a
 * NativeMediumBinding for the view with id nativeBig. bind looks up the back image, the banner
 * layout, the header, the nativeBig view and the recycler view in that order. The nested view is
 * bound through NativeMediumBinding.bind before the recycler view is checked. The first absent id
 * stops the search and is reported by resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

public final class ImageFolderActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout collapsingBannerView;

  @NonNull
  public final RelativeLayout header;

  /**
   * Holds the binding object that bind builds from the nativeBig view, not the view itself.
   */
  @NonNull
  public final NativeMediumBinding nativeBig;

  @NonNull
  public final RecyclerView rvImageFolder;

  private ImageFolderActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull LinearLayout collapsingBannerView,
      @NonNull RelativeLayout header, @NonNull NativeMediumBinding nativeBig,
      @NonNull RecyclerView rvImageFolder) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.collapsingBannerView = collapsingBannerView;
    this.header = header;
    this.nativeBig = nativeBig;
    this.rvImageFolder = rvImageFolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFolderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageFolderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach the view. Attaching happens
    // below only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_image_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageFolderActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // The spelling of this id differs from the field name, and an error for this view names the
      // id as spelled here.
      id = R.id.collpasingBannerView;
      LinearLayout collapsingBannerView = ViewBindings.findChildViewById(rootView, id);
      if (collapsingBannerView == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.nativeBig;
      // Looked up as a plain View, then passed to NativeMediumBinding.bind. Anything that call
      // throws leaves this method before rv_imagefolder is checked.
      View nativeBig = ViewBindings.findChildViewById(rootView, id);
      if (nativeBig == null) {
        break missingId;
      }
      NativeMediumBinding binding_nativeBig = NativeMediumBinding.bind(nativeBig);

      id = R.id.rv_imagefolder;
      RecyclerView rvImageFolder = ViewBindings.findChildViewById(rootView, id);
      if (rvImageFolder == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after every lookup has succeeded.
      return new ImageFolderActivityBinding((ConstraintLayout) rootView, backImg,
          collapsingBannerView, header, binding_nativeBig, rvImageFolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
