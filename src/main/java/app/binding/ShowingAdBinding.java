/*
 * Binds the dialog_showing_ad layout: a RelativeLayout root holding a FrameLayout, a
 * LottieAnimationView and a TextView. Each child is looked up by id in bind and stored in a final
 * field. The inflate methods build the tree and delegate to bind, which either returns a binding
 * with all three views set or throws, naming the first view it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import selberel.bokehphotoeditor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShowingAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flProgressBar;

  /**
   * Typed as LottieAnimationView, so code that uses it gets Lottie's animation methods rather than
   * a plain ImageView.
   */
  @NonNull
  public final LottieAnimationView gifView;

  @NonNull
  public final TextView txtDlProgressbar;

  private ShowingAdBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flProgressBar,
      @NonNull LottieAnimationView gifView, @NonNull TextView txtDlProgressbar) {
    this.rootView = rootView;
    this.flProgressBar = flProgressBar;
    this.gifView = gifView;
    this.txtDlProgressbar = txtDlProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowingAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. If attachToParent is true with a null parent, the
    // addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_showing_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowingAdBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // A break skips the return and lands on the throw. For example, if flProgressBar is found but
    // gifView is not, id equals R.id.gifView and the message names it.
    missingId: {
      id = R.id.fl_progress_bar;
      FrameLayout flProgressBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flProgressBar == null) {
        break missingId;
      }

      id = R.id.gifView;
      LottieAnimationView gifView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.txt_dl_progressbar;
      TextView txtDlProgressbar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDlProgressbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only on the success path; any other root type throws
      // ClassCastException.
      return new ShowingAdBinding((RelativeLayout) rootView, flProgressBar, gifView,
          txtDlProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
