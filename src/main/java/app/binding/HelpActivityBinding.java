/*
 * Wraps the activity_help layout. inflate builds a RelativeLayout-rooted tree, and bind fetches
 * the back image, the header text, the top bar and two text views by id. The lookups follow field
 * order and stop at the first absent view, whose resource name goes into a NullPointerException. A
 * binding is returned only when all five views exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

public final class HelpActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final AppCompatTextView headerTextView;

  @NonNull
  public final RelativeLayout rlTopNav;

  @NonNull
  public final TextView tvDiscription;

  @NonNull
  public final TextView tvHowToUse;

  private HelpActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImageView, @NonNull AppCompatTextView headerTextView,
      @NonNull RelativeLayout rlTopNav, @NonNull TextView tvDiscription,
      @NonNull TextView tvHowToUse) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.headerTextView = headerTextView;
    this.rlTopNav = rlTopNav;
    this.tvDiscription = tvDiscription;
    this.tvHowToUse = tvHowToUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the view is added to it just when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      AppCompatTextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      // From here on, the R.id names differ from the field names. An error message therefore shows
      // the id form, such as one ending in id/tv_howtouse, not tvHowToUse.
      id = R.id.rl_top_nav;
      RelativeLayout rlTopNav = ViewBindings.findChildViewById(rootView, id);
      if (rlTopNav == null) {
        break missingId;
      }

      id = R.id.tv_discription;
      TextView tvDiscription = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscription == null) {
        break missingId;
      }

      id = R.id.tv_howtouse;
      TextView tvHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToUse == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout fails with
      // ClassCastException after all five lookups have passed.
      return new HelpActivityBinding((RelativeLayout) rootView, backImageView, headerTextView,
          rlTopNav, tvDiscription, tvHowToUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
