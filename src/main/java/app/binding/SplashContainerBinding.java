/*
 * Binds splash_container_view, a FrameLayout root holding a SplashView and two NoRecycleImageView
 * children exposed as pointerView and previewImgView. bind checks pointerView, previewImgView and
 * splashView in that order. It builds the binding only when all three are found; otherwise it
 * throws naming the missing id. getRoot() returns the FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.ManualCut.NoRecycleImageView;
import selberel.bokehphotoeditor.ManualCut.SplashView;
import selberel.bokehphotoeditor.R;

public final class SplashContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NoRecycleImageView pointerView;

  @NonNull
  public final NoRecycleImageView previewImgView;

  @NonNull
  public final SplashView splashView;

  private SplashContainerBinding(@NonNull FrameLayout rootView,
      @NonNull NoRecycleImageView pointerView, @NonNull NoRecycleImageView previewImgView,
      @NonNull SplashView splashView) {
    this.rootView = rootView;
    this.pointerView = pointerView;
    this.previewImgView = previewImgView;
    this.splashView = splashView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. If attachToParent is true, parent must be non-null, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.splash_container_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: when splashView alone is missing, the first two lookups succeed and id is left as
    // R.id.splashView for the message below.
    missingId: {
      id = R.id.pointerView;
      NoRecycleImageView pointerView = ViewBindings.findChildViewById(rootView, id);
      if (pointerView == null) {
        break missingId;
      }

      id = R.id.previewImgView;
      NoRecycleImageView previewImgView = ViewBindings.findChildViewById(rootView, id);
      if (previewImgView == null) {
        break missingId;
      }

      id = R.id.splashView;
      SplashView splashView = ViewBindings.findChildViewById(rootView, id);
      if (splashView == null) {
        break missingId;
      }

      return new SplashContainerBinding((FrameLayout) rootView, pointerView, previewImgView,
          splashView);
    }
    // The message is the fixed prefix followed by the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
