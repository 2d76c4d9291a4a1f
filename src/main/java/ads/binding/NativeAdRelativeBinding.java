/*
 * Binds the native_ad_relative layout into typed fields: a call-to-action button, an icon,
 * RelativeLayout and ConstraintLayout containers, and three texts. The LinearLayout root doubles
 * as linearContainer. inflate inflates detached, attaches on request and calls bind, which checks
 * six child ids in order and throws with the resource name of the first absent one.
 */
package ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

public final class NativeAdRelativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatButton callToAction;

  @NonNull
  public final ImageView icon;

  /**
   * Found under R.id.media_container, which the other bindings here type as a ConstraintLayout. In
   * this layout the view must be a RelativeLayout, or the lookup throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final ConstraintLayout constraintContainer;

  /**
   * Not a child lookup: bind sets it to the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView advertiser;

  private NativeAdRelativeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton callToAction, @NonNull ImageView icon,
      @NonNull RelativeLayout relativeContainer, @NonNull ConstraintLayout constraintContainer,
      @NonNull LinearLayout linearContainer, @NonNull TextView headline, @NonNull TextView body,
      @NonNull TextView advertiser) {
    this.root = rootView;
    this.callToAction = callToAction;
    this.icon = icon;
    this.relativeContainer = relativeContainer;
    this.constraintContainer = constraintContainer;
    this.linearContainer = linearContainer;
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
  public static NativeAdRelativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. addView attaches the root
    // afterwards when requested, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.native_ad_relative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdRelativeBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.call_to_action;
      // Lookup order decides which id is reported when several are missing: call_to_action is
      // checked first, so it wins over any later absent view.
      AppCompatButton callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.media_container;
      RelativeLayout relativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeContainer == null) {
        break missingId;
      }

      id = R.id.constraint_container;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      // This cast runs only after the first four lookups succeed. With a non-LinearLayout root, a
      // missing earlier child is reported first; otherwise a ClassCastException is thrown here.
      LinearLayout linearContainer = (LinearLayout) rootView;

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.advertiser;
      TextView advertiser = ViewBindings.findChildViewById(rootView, id);
      if (advertiser == null) {
        break missingId;
      }

      return new NativeAdRelativeBinding((LinearLayout) rootView, callToAction, icon,
          relativeContainer, constraintContainer, linearContainer, headline, body, advertiser);
    }
    // Example: if headline and body are found but advertiser is not, id holds R.id.advertiser and
    // the message ends with package:id/advertiser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
