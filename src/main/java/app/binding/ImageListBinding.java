/*
 * Binds activity_image_list, a ConstraintLayout root holding a RelativeLayout header, a back
 * ImageView, a photo RecyclerView, a LinearLayout and an included block bound as NativeBigBinding.
 * bind finds each child by id in that order. For the included block, it hands the found view to
 * NativeBigBinding.bind. Any absent outer id stops construction with a NullPointerException naming
 * it.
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

public final class ImageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView photoListRecyclerView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout collapsingBannerView;

  @NonNull
  public final RelativeLayout header;

  /**
   * A nested binding rather than a view. Its root is the view found under R.id.nativeBig, and its
   * children are resolved by NativeBigBinding.bind.
   */
  @NonNull
  public final NativeBigBinding nativeBig;

  private ImageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView photoListRecyclerView, @NonNull ImageView backImage,
      @NonNull LinearLayout collapsingBannerView, @NonNull RelativeLayout header,
      @NonNull NativeBigBinding nativeBig) {
    this.rootView = rootView;
    this.photoListRecyclerView = photoListRecyclerView;
    this.backImage = backImage;
    this.collapsingBannerView = collapsingBannerView;
    this.header = header;
    this.nativeBig = nativeBig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Layout ids are used as spelled in resources (PhotoListRecyclerView, backImg,
      // collpasingBannerView), while the fields carry other names. A rename on either side must be
      // mirrored here.
      id = R.id.PhotoListRecyclerView;
      RecyclerView photoListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photoListRecyclerView == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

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
      // Looked up as a plain View and checked only for presence before it is handed to the nested
      // binding.
      View nativeBig = ViewBindings.findChildViewById(rootView, id);
      if (nativeBig == null) {
        break missingId;
      }
      // Runs only after every outer id has been found, so any checks on the included block's inner
      // views happen last.
      NativeBigBinding binding_nativeBig = NativeBigBinding.bind(nativeBig);

      return new ImageListBinding((ConstraintLayout) rootView, photoListRecyclerView, backImage,
          collapsingBannerView, header, binding_nativeBig);
    }
    // id still holds the last id assigned before the break; for example, R.id.header when only the
    // header is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
