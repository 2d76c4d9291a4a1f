/*
 * Gives typed fields for the views of the layout_text_color layout: a color list, an opacity seek
 * bar, their labels and containers, and a Lottie animation view. inflate inflates the layout and
 * passes the root to bind. bind checks each child id in order and throws naming the first one it
 * cannot find. The root ConstraintLayout is exposed twice, through getRoot() and through the
 * public container field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import selberel.bokehphotoeditor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTextColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView borderSize;

  /**
   * Filled from R.id.color, not from an id named colorView.
   */
  @NonNull
  public final TextView colorView;

  @NonNull
  public final LottieAnimationView gifView;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llSeekBar;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Same object as rootView: bind takes it from the root itself instead of looking up an id, so it
   * can never be the view reported missing.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SeekBar textColorOpacity;

  @NonNull
  public final TextView tvOpacity;

  /**
   * Private; bind calls it only once all nine child lookups have returned non-null views.
   */
  private LayoutTextColorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView borderSize,
                                 @NonNull TextView colorView, @NonNull LottieAnimationView gifView,
                                 @NonNull LinearLayout llColor, @NonNull LinearLayout llSeekBar,
                                 @NonNull RecyclerView rvColor, @NonNull ScrollView scrollView,
                                 @NonNull ConstraintLayout container, @NonNull SeekBar textColorOpacity,
                                 @NonNull TextView tvOpacity) {
    this.rootView = rootView;
    this.borderSize = borderSize;
    this.colorView = colorView;
    this.gifView = gifView;
    this.llColor = llColor;
    this.llSeekBar = llSeekBar;
    this.rvColor = rvColor;
    this.scrollView = scrollView;
    this.container = container;
    this.textColorOpacity = textColorOpacity;
    this.tvOpacity = tvOpacity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; if attaching is asked for, it
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_text_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks nine child ids in field order; the first one not found ends the block with id still set
   * to it, and the later ids are not checked.
   */
  @NonNull
  public static LayoutTextColorBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.border_size;
      TextView borderSize = ViewBindings.findChildViewById(rootView, id);
      if (borderSize == null) {
        break missingId;
      }

      id = R.id.color;
      TextView colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.gifView;
      LottieAnimationView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.llColor;
      LinearLayout llColor = ViewBindings.findChildViewById(rootView, id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.ll_seekBar;
      LinearLayout llSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (llSeekBar == null) {
        break missingId;
      }

      id = R.id.rvColor;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Leaves id unchanged and can't fail a lookup; a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.textColorOpacity;
      SeekBar textColorOpacity = ViewBindings.findChildViewById(rootView, id);
      if (textColorOpacity == null) {
        break missingId;
      }

      id = R.id.tvOpacity;
      TextView tvOpacity = ViewBindings.findChildViewById(rootView, id);
      if (tvOpacity == null) {
        break missingId;
      }

      // The second cast yields the same reference already held by container, so getRoot() and
      // container are one view.
      return new LayoutTextColorBinding((ConstraintLayout) rootView, borderSize, colorView,
          gifView, llColor, llSeekBar, rvColor, scrollView, container, textColorOpacity,
          tvOpacity);
    }
    // Resolves the int id to its resource name, such as one ending in id/tvOpacity, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
