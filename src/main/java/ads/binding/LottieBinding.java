/*
 * Binds the lottie layout, whose RelativeLayout root holds a LottieAnimationView and a TextView,
 * into final typed fields. Both inflate overloads end in bind, which checks the two children in
 * order and throws on the first absent one, reporting its resource name. container is the root
 * itself, so it and getRoot return one object.
 */
package ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LottieAnimationView loadingIcon;

  @NonNull
  public final TextView loadingText;

  private LottieBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull LottieAnimationView loadingIcon, @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.container = container;
    this.loadingIcon = loadingIcon;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the inflated root rather than
    // parent. A null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.loading_icon;
      // The lookup result is cast to the declared type, so a view with this ID that is not a
      // LottieAnimationView fails here with ClassCastException.
      LottieAnimationView loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      return new LottieBinding((RelativeLayout) rootView, container, loadingIcon, loadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
