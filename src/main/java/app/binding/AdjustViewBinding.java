/*
 * Holds typed references to the views of the adjust_view layout, whose root must be a
 * ConstraintLayout. Both inflate overloads create the view tree and pass it to bind, which finds
 * each required child by id and builds the holder. bind also works on a tree inflated elsewhere.
 * Callers read the public final fields and use getRoot to place the tree in a parent or window.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import selberel.bokehphotoeditor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdjustViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContrast;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContrast;

  /**
   * Same object as rootView, because bind fills both fields from the one root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  private AdjustViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContrast, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llContrast, @NonNull ConstraintLayout rootLayout,
      @NonNull ProgressBar progress, @NonNull TextView tvName, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.clContrast = clContrast;
    this.ivIcon = ivIcon;
    this.llContrast = llContrast;
    this.rootLayout = rootLayout;
    this.progress = progress;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdjustViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdjustViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and the
    // root itself is returned. Attaching happens through addView, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adjust_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdjustViewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one not found is reported by its resource name.
    int id;
    missingId: {
      id = R.id.clContrast;
      ConstraintLayout clContrast = ViewBindings.findChildViewById(rootView, id);
      if (clContrast == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llContrast;
      LinearLayout llContrast = ViewBindings.findChildViewById(rootView, id);
      if (llContrast == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, but only after
      // the first three children have been found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new AdjustViewBinding((ConstraintLayout) rootView, clContrast, ivIcon, llContrast,
          rootLayout, progress, tvName, tvProgress);
    }
    // At this point id still holds the last id tried. For example, a missing tvProgress gives a
    // message that ends in that entry's name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
