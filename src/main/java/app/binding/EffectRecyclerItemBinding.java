/*
 * Holds typed references to the three image views of the effect_recycler_item layout, under a
 * CardView root. inflate creates the tree and hands it to bind. bind looks up each child by id and
 * either returns the holder or throws an exception that names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.makeramen.roundedimageview.RoundedImageView;

import selberel.bokehphotoeditor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EffectRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgHotNew;

  @NonNull
  public final RoundedImageView imgView;

  @NonNull
  public final ImageView indicatorImgView;

  private EffectRecyclerItemBinding(@NonNull CardView rootView, @NonNull ImageView imgHotNew,
      @NonNull RoundedImageView imgView, @NonNull ImageView indicatorImgView) {
    this.rootView = rootView;
    this.imgHotNew = imgHotNew;
    this.imgView = imgView;
    this.indicatorImgView = indicatorImgView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EffectRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EffectRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the inflater never adds the root; the parent only supplies layout params.
    // addView runs only when the caller asks, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.effect_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EffectRecyclerItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one not found is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several children are missing only the first in this
      // order is reported.
      id = R.id.img_hot_new;
      ImageView imgHotNew = ViewBindings.findChildViewById(rootView, id);
      if (imgHotNew == null) {
        break missingId;
      }

      id = R.id.imgView;
      RoundedImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.indicatorImgView;
      ImageView indicatorImgView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImgView == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if bind is given a root of another type,
      // even when all three children were found.
      return new EffectRecyclerItemBinding((CardView) rootView, imgHotNew, imgView,
          indicatorImgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
