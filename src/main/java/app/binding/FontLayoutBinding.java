/*
 * Gives typed access to the single text view in the font_layout layout, whose root is a
 * ConstraintLayout; inflate builds the layout, and bind either wraps it or throws when textstyle
 * is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

public final class FontLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textStyle;

  /**
   * Private so that bind, after finding the text view, is the only way to build an instance.
   */
  private FontLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textStyle) {
    this.rootView = rootView;
    this.textStyle = textStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only shapes layout params. A true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.font_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.textstyle;
      TextView textStyle = ViewBindings.findChildViewById(rootView, id);
      if (textStyle == null) {
        break missingId;
      }

      // The root cast happens only after the lookup succeeds, so a root of another type throws
      // ClassCastException here.
      return new FontLayoutBinding((ConstraintLayout) rootView, textStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
