/*
 * Binds the dialog_progress_loader layout: a RelativeLayout root holding an animation view, a text
 * view and a container. bind looks up the three children in order and throws an exception that
 * names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import selberel.bokehphotoeditor.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogProgressLoaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LottieAnimationView under R.id.gifView, so the dialog layout must declare that class there;
   * the binding starts no animation.
   */
  @NonNull
  public final LottieAnimationView gifView;

  @NonNull
  public final TextView maskText;

  /**
   * Bound from R.id.r_gifview and separate from the root, even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout gifContainer;

  private DialogProgressLoaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView gifView, @NonNull TextView maskText,
      @NonNull RelativeLayout gifContainer) {
    this.rootView = rootView;
    this.gifView = gifView;
    this.maskText = maskText;
    this.gifContainer = gifContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; any attaching is done by the addView call that follows.
    View root = inflater.inflate(R.layout.dialog_progress_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressLoaderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gifView;
      LottieAnimationView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.maskTextView;
      TextView maskText = ViewBindings.findChildViewById(rootView, id);
      if (maskText == null) {
        break missingId;
      }

      // The last lookup; once it resolves, all three children exist and construction cannot reach
      // the error path.
      id = R.id.r_gifview;
      RelativeLayout gifContainer = ViewBindings.findChildViewById(rootView, id);
      if (gifContainer == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout and throws ClassCastException for a root of any
      // other class.
      return new DialogProgressLoaderBinding((RelativeLayout) rootView, gifView, maskText,
          gifContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
