/*
 * Maps the native_ad_medium2 layout to typed fields for a native ad: a button, an icon, two
 * ConstraintLayout containers, a nested LinearLayout, a media image and three texts. Both inflate
 * overloads end in bind, which uses the root as both root and content and then searches nine child
 * ids in order. Any absent id stops the search and raises a NullPointerException carrying that
 * id's resource name. Otherwise all fields are set once and never change.
 */
package ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

public final class NativeAdMediumBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Holds the root view itself, assigned by cast in bind, so content and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AppCompatButton callToAction;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final ImageView icon;

  /**
   * Unlike content, this is a separate descendant, found under R.id.linear_container.
   */
  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final ConstraintLayout mediaContainer;

  /**
   * Found under R.id.media_view, which must be an ImageView there; a different view class throws
   * ClassCastException at lookup.
   */
  @NonNull
  public final ImageView mediaIcon;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView advertiser;

  private NativeAdMediumBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull AppCompatButton callToAction, @NonNull ConstraintLayout constraintContainer,
      @NonNull ImageView icon, @NonNull LinearLayout linearContainer,
      @NonNull ConstraintLayout mediaContainer, @NonNull ImageView mediaIcon,
      @NonNull TextView headline, @NonNull TextView body, @NonNull TextView advertiser) {
    this.root = rootView;
    this.content = content;
    this.callToAction = callToAction;
    this.constraintContainer = constraintContainer;
    this.icon = icon;
    this.linearContainer = linearContainer;
    this.mediaContainer = mediaContainer;
    this.mediaIcon = mediaIcon;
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
  public static NativeAdMediumBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdMediumBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout params. addView attaches when
    // asked, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.native_ad_medium2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdMediumBinding2 bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Casts before the lookups, so a wrong root type fails with ClassCastException even if all
      // children are present.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.call_to_action;
      AppCompatButton callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.body_container;
      // The body_container view is kept in the field named constraintContainer.
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.linear_container;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.media_container;
      ConstraintLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.media_view;
      ImageView mediaIcon = ViewBindings.findChildViewById(rootView, id);
      if (mediaIcon == null) {
        break missingId;
      }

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

      return new NativeAdMediumBinding2((LinearLayout) rootView, content, callToAction,
          constraintContainer, icon, linearContainer, mediaContainer, mediaIcon, headline, body,
          advertiser);
    }
    // Example: if every id through linear_container is found but media_container is not, id equals
    // R.id.media_container and the message names it as package:id/media_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
