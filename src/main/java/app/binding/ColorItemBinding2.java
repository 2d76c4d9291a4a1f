/*
 * Binds the adapter_color_item layout, whose root is a LinearLayout, to typed fields for its three
 * image views. The inflate methods build the view tree and pass its root to bind. Code that
 * already holds an inflated root can call bind directly. Every id is resolved before the private
 * constructor runs, so any binding that is returned holds all its views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import selberel.bokehphotoeditor.R;

public final class ColorItemBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivNoneColor;

  private ColorItemBinding2(@NonNull LinearLayout rootView, @NonNull ImageView ivBorder,
      @NonNull ImageView ivColor, @NonNull ImageView ivNoneColor) {
    this.rootView = rootView;
    this.ivBorder = ivBorder;
    this.ivColor = ivColor;
    this.ivNoneColor = ivNoneColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so it can build layout params from it, but the view is not attached
    // at this point. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorItemBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ivBorder;
      ImageView ivBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.ivColor;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.ivNoneColor;
      ImageView ivNoneColor = ViewBindings.findChildViewById(rootView, id);
      if (ivNoneColor == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws a ClassCastException after
      // every lookup has succeeded.
      return new ColorItemBinding2((LinearLayout) rootView, ivBorder, ivColor, ivNoneColor);
    }
    // id still holds the failed lookup's constant, so the message names that view; for example, if
    // ivColor is absent, the error reports it and ivNoneColor is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
