/*
 * Binds the dialog_rateus layout: inflate builds it, and bind collects the two text buttons, the
 * image, the RatingBar from com.hedgehog.ratingbar and the title and description texts under a
 * RelativeLayout root. Lookups run in field order, and the first missing id aborts with a
 * NullPointerException carrying its resource name, so no partly filled binding is returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hedgehog.ratingbar.RatingBar;

import selberel.bokehphotoeditor.R;

public final class RateUsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView negativeButton;

  @NonNull
  public final AppCompatTextView rateUsButton;

  @NonNull
  public final ImageView rateUsImage;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView descriptionText;

  private RateUsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView negativeButton, @NonNull AppCompatTextView rateUsButton,
      @NonNull ImageView rateUsImage, @NonNull RatingBar ratingBar,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView descriptionText) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.rateUsButton = rateUsButton;
    this.rateUsImage = rateUsImage;
    this.ratingBar = ratingBar;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater does not attach the view; if attachToParent is true and parent is
    // null, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_rateus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsDialogBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_nagative;
      AppCompatTextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.btn_rateus;
      AppCompatTextView rateUsButton = ViewBindings.findChildViewById(rootView, id);
      if (rateUsButton == null) {
        break missingId;
      }

      id = R.id.iv_rateus;
      ImageView rateUsImage = ViewBindings.findChildViewById(rootView, id);
      if (rateUsImage == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      // findChildViewById returns its generic type through an unchecked cast, so a view of another
      // class under this id fails with ClassCastException at this assignment rather than taking
      // the missing-view path.
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.textviewTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      return new RateUsDialogBinding((RelativeLayout) rootView, negativeButton, rateUsButton,
          rateUsImage, ratingBar, titleText, descriptionText);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message
    // identifies which child of the layout was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
