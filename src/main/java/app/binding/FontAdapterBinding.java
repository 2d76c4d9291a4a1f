/*
 * Wraps the font_adapter layout: a LinearLayout root holding a TextView for a font entry and an
 * ImageView border. inflate builds the views and then delegates to bind, which resolves both
 * children and fails fast if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import selberel.bokehphotoeditor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FontAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fontItem;

  @NonNull
  public final ImageView ivBorder;

  private FontAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView fontItem,
      @NonNull ImageView ivBorder) {
    this.rootView = rootView;
    this.fontItem = fontItem;
    this.ivBorder = ivBorder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. Any attaching is done on
    // the next lines, after the parent has supplied layout params.
    View root = inflater.inflate(R.layout.font_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The two lookups run in order. If both views are missing, only font_item is named in the
    // exception.
    missingId: {
      id = R.id.font_item;
      TextView fontItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fontItem == null) {
        break missingId;
      }

      id = R.id.ivBorder;
      ImageView ivBorder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBorder == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws.
      return new FontAdapterBinding((LinearLayout) rootView, fontItem, ivBorder);
    }
    // id still names the view whose lookup returned null, so the message identifies that exact
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
