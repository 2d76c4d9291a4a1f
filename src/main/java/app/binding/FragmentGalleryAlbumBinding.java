/*
 * Binds the fragment_gallery_album layout, whose root is a ConstraintLayout. Besides three plain
 * child views it holds a nested binding: the nativeBig child is found by id and then wrapped by
 * NativeBigTopBinding.bind. Callers therefore reach that included layout's views through the
 * nativeBig field rather than through separate fields here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import selberel.bokehphotoeditor.R;

public final class FragmentGalleryAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView gifView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NativeBigTopBinding nativeBig;

  @NonNull
  public final RelativeLayout rlProgressBar;

  private FragmentGalleryAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView gifView, @NonNull RecyclerView listView,
      @NonNull NativeBigTopBinding nativeBig, @NonNull RelativeLayout rlProgressBar) {
    this.rootView = rootView;
    this.gifView = gifView;
    this.listView = listView;
    this.nativeBig = nativeBig;
    this.rlProgressBar = rlProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below attaches only when asked, and in that case it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gallery_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order below, and the first missing id breaks out of the block and is
      // the one reported.
      id = R.id.gifView;
      LottieAnimationView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.nativeBig;
      // Looked up as a plain View because NativeBigTopBinding wraps it just below.
      View nativeBig = ViewBindings.findChildViewById(rootView, id);
      if (nativeBig == null) {
        break missingId;
      }
      // The nested binding is built before rlProgressBar is checked. If this call throws,
      // rlProgressBar is never looked up and that exception reaches the caller instead of the
      // message below.
      NativeBigTopBinding binding_nativeBig = NativeBigTopBinding.bind(nativeBig);

      id = R.id.rlProgressBar;
      RelativeLayout rlProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new FragmentGalleryAlbumBinding((ConstraintLayout) rootView, gifView, listView,
          binding_nativeBig, rlProgressBar);
    }
    // getResourceName turns the failing id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
