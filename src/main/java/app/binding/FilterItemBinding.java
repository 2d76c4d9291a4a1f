/*
 * Wraps the adapter_filter layout. inflate builds the views, and bind resolves the two CardViews,
 * the image and the text view, then stores them with the root. The lookups run in a fixed order
 * and stop at the first absent id, which bind reports by resource name. The root is cast to
 * ConstraintLayout twice, once for rootView and once for container, so both fields hold the same
 * object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

public final class FilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPro;

  @NonNull
  public final ImageView filterImage;

  @NonNull
  public final AppCompatTextView filterNameText;

  @NonNull
  public final CardView ivBorder;

  @NonNull
  public final ConstraintLayout container;

  private FilterItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvPro,
      @NonNull ImageView filterImage, @NonNull AppCompatTextView filterNameText,
      @NonNull CardView ivBorder, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.cvPro = cvPro;
    this.filterImage = filterImage;
    this.filterNameText = filterNameText;
    this.ivBorder = ivBorder;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but never attached by the inflater, so the root gets
    // layout params derived from parent either way. If attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.adapter_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // findChildViewById returns null rather than throwing, so each step checks for null itself.
    // For example, if cvPro and ivBorder are both absent, only cvPro is reported, because the
    // block exits at the first null.
    missingId: {
      id = R.id.cvPro;
      CardView cvPro = ViewBindings.findChildViewById(rootView, id);
      if (cvPro == null) {
        break missingId;
      }

      id = R.id.filterImage;
      ImageView filterImage = ViewBindings.findChildViewById(rootView, id);
      if (filterImage == null) {
        break missingId;
      }

      id = R.id.filterNameText;
      AppCompatTextView filterNameText = ViewBindings.findChildViewById(rootView, id);
      if (filterNameText == null) {
        break missingId;
      }

      id = R.id.ivBorder;
      CardView ivBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivBorder == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this throws ClassCastException, but only after all
      // four lookups have passed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new FilterItemBinding((ConstraintLayout) rootView, cvPro, filterImage, filterNameText,
          ivBorder, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
