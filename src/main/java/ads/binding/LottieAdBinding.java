/*
 * Holds typed references to the views of the lottie_ad layout, so callers don't repeat id lookups.
 * Either inflate overload inflates the layout and passes its root to bind. bind resolves the five
 * required children by id, stops at the first absent one and throws with that id's resource name;
 * otherwise it builds the binding. The root must be a LinearLayout, and every reference is fixed
 * at construction.
 */
package ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieAdBinding implements ViewBinding {
  /**
   * The same view that bind received, exposed through getRoot as the ViewBinding contract
   * requires.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final AppCompatButton callToAction;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView advertiser;

  private LottieAdBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull AppCompatButton callToAction,
      @NonNull TextView headline, @NonNull TextView body, @NonNull TextView advertiser) {
    this.root = rootView;
    this.animation = animation;
    this.callToAction = callToAction;
    this.headline = headline;
    this.body = body;
    this.advertiser = advertiser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LottieAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout params.
    // Attaching is done by addView below, which throws a NullPointerException when attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.lottie_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieAdBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.lottie_animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.lottie_call_to_action;
      AppCompatButton callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.lottie_headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.lottie_body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.lottie_advertiser;
      TextView advertiser = ViewBindings.findChildViewById(rootView, id);
      if (advertiser == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout
      // yields a ClassCastException instead of the missing-view error.
      return new LottieAdBinding((LinearLayout) rootView, animation, callToAction, headline, body,
          advertiser);
    }
    // Example: if only lottie_headline is absent, id holds R.id.lottie_headline and the message
    // ends with its full name, of the form package:id/lottie_headline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
