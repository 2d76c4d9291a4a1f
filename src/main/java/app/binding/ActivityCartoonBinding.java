/*
 * Gives typed, non-null access to the views of the activity_cartoon layout. inflate builds the
 * layout and passes its root to bind, and bind can also be called directly on a root inflated
 * elsewhere. bind looks up each required child id in turn. It either returns an instance with
 * every field filled or throws, naming the first absent id. All fields are final and set once, so
 * an instance stays tied to the single view tree it was bound to.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import selberel.bokehphotoeditor.R;

public final class ActivityCartoonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout collpasingBannerView;

  @NonNull
  public final RoundedImageView cv1;

  @NonNull
  public final RelativeLayout cv2;

  @NonNull
  public final RoundedImageView cv3;

  @NonNull
  public final CardView cvPro;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final RelativeLayout rlTopNav;

  @NonNull
  public final AppCompatTextView tvDone;

  /**
   * Private so that only bind creates instances, after every argument has been found.
   */
  private ActivityCartoonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout collpasingBannerView, @NonNull RoundedImageView cv1,
      @NonNull RelativeLayout cv2, @NonNull RoundedImageView cv3, @NonNull CardView cvPro,
      @NonNull ImageView icBack, @NonNull ImageView ivUserImage,
      @NonNull RelativeLayout rlTopNav, @NonNull AppCompatTextView tvDone) {
    this.rootView = rootView;
    this.collpasingBannerView = collpasingBannerView;
    this.cv1 = cv1;
    this.cv2 = cv2;
    this.cv3 = cv3;
    this.cvPro = cvPro;
    this.icBack = icBack;
    this.ivUserImage = ivUserImage;
    this.rlTopNav = rlTopNav;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartoonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so parent only supplies layout params, and attaching
    // happens below by hand. Passing true with a null parent reaches addView on null and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_cartoon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartoonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so if cv1 and tvDone are both absent the error names cv1.
      id = R.id.collpasingBannerView;
      LinearLayout collpasingBannerView = ViewBindings.findChildViewById(rootView, id);
      if (collpasingBannerView == null) {
        break missingId;
      }

      id = R.id.cv1;
      RoundedImageView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.cv2;
      RelativeLayout cv2 = ViewBindings.findChildViewById(rootView, id);
      if (cv2 == null) {
        break missingId;
      }

      id = R.id.cv3;
      RoundedImageView cv3 = ViewBindings.findChildViewById(rootView, id);
      if (cv3 == null) {
        break missingId;
      }

      id = R.id.cvPro;
      CardView cvPro = ViewBindings.findChildViewById(rootView, id);
      if (cvPro == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.rl_top_nav;
      RelativeLayout rlTopNav = ViewBindings.findChildViewById(rootView, id);
      if (rlTopNav == null) {
        break missingId;
      }

      id = R.id.tvDone;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityCartoonBinding((LinearLayout) rootView, collpasingBannerView, cv1, cv2,
          cv3, cvPro, icBack, ivUserImage, rlTopNav, tvDone);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName
    // renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
