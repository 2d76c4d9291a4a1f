/*
 * Wraps the dialog_image_progressing layout. inflate builds the tree, and bind resolves the Lottie
 * animation view, the text view and the inner RelativeLayout, then stores them with the root. If a
 * view is absent from the layout, bind throws a NullPointerException naming the first absent id in
 * that order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import selberel.bokehphotoeditor.R;

public final class ImageProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LottieAnimationView, so the view with id gifView must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView gifView;

  @NonNull
  public final TextView maskTextView;

  @NonNull
  public final RelativeLayout rGifView;

  private ImageProgressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView gifView, @NonNull TextView maskTextView,
      @NonNull RelativeLayout rGifView) {
    this.rootView = rootView;
    this.gifView = gifView;
    this.maskTextView = maskTextView;
    this.rGifView = rGifView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the view is added to it just when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_image_progressing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageProgressDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.gifView;
      LottieAnimationView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.maskTextView;
      TextView maskTextView = ViewBindings.findChildViewById(rootView, id);
      if (maskTextView == null) {
        break missingId;
      }

      id = R.id.r_gifview;
      RelativeLayout rGifView = ViewBindings.findChildViewById(rootView, id);
      if (rGifView == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout throws
      // ClassCastException after all three lookups pass.
      return new ImageProgressDialogBinding((RelativeLayout) rootView, gifView, maskTextView,
          rGifView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
