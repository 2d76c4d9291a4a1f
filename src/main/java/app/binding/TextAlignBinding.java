/*
 * Binds the layout_text_align layout: a ConstraintLayout holding three alignment ImageViews, two
 * SeekBars, two value TextViews, a ScrollView, a LinearLayout and a LottieAnimationView. The
 * inflate methods create the tree and call bind. bind finds each child by id in a fixed order,
 * throws with the name of the first one that is missing, and otherwise passes all references to
 * the private constructor. sticcollView is not looked up like the others: it is the root itself,
 * so the same ConstraintLayout is exposed both through that field and through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import selberel.bokehphotoeditor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextAlignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView gifView;

  @NonNull
  public final ImageView ivAlignCenter;

  @NonNull
  public final ImageView ivAlignLeft;

  @NonNull
  public final ImageView ivAlignRight;

  @NonNull
  public final LinearLayout rlAlign;

  @NonNull
  public final ScrollView scrollView;

  /**
   * This is the same object as rootView. bind sets it from the root rather than finding it by id.
   */
  @NonNull
  public final ConstraintLayout sticcollView;

  @NonNull
  public final SeekBar textGapingSeekBar;

  @NonNull
  public final SeekBar textSpacingSeekBar;

  @NonNull
  public final TextView tvGapingValue;

  @NonNull
  public final TextView tvSpacingValue;

  private TextAlignBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView gifView,
      @NonNull ImageView ivAlignCenter, @NonNull ImageView ivAlignLeft,
      @NonNull ImageView ivAlignRight, @NonNull LinearLayout rlAlign,
      @NonNull ScrollView scrollView, @NonNull ConstraintLayout sticcollView,
      @NonNull SeekBar textGapingSeekBar, @NonNull SeekBar textSpacingSeekBar,
      @NonNull TextView tvGapingValue, @NonNull TextView tvSpacingValue) {
    this.rootView = rootView;
    this.gifView = gifView;
    this.ivAlignCenter = ivAlignCenter;
    this.ivAlignLeft = ivAlignLeft;
    this.ivAlignRight = ivAlignRight;
    this.rlAlign = rlAlign;
    this.scrollView = scrollView;
    this.sticcollView = sticcollView;
    this.textGapingSeekBar = textGapingSeekBar;
    this.textSpacingSeekBar = textSpacingSeekBar;
    this.tvGapingValue = tvGapingValue;
    this.tvSpacingValue = tvSpacingValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextAlignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextAlignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent only supplies layout params, and the next step
    // attaches the root when asked.
    View root = inflater.inflate(R.layout.layout_text_align, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextAlignBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // If ivAlignLeft is missing while gifView and ivAlignCenter are found, id equals
    // R.id.ivAlignLeft when the break runs, and the message names it.
    missingId: {
      id = R.id.gifView;
      LottieAnimationView gifView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.ivAlignCenter;
      ImageView ivAlignCenter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAlignCenter == null) {
        break missingId;
      }

      id = R.id.ivAlignLeft;
      ImageView ivAlignLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAlignLeft == null) {
        break missingId;
      }

      id = R.id.ivAlignRight;
      ImageView ivAlignRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAlignRight == null) {
        break missingId;
      }

      id = R.id.rl_align;
      LinearLayout rlAlign = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAlign == null) {
        break missingId;
      }

      // This id constant is read from com.karumi.dexter.R rather than the app's R class. The
      // lookup returns whichever child carries that integer id.
      id = com.karumi.dexter.R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // There is no lookup and no null check here; the root is cast directly. id keeps
      // R.id.scrollView's value until the next assignment. A root that is not a ConstraintLayout
      // throws ClassCastException at this point, before the remaining lookups run.
      ConstraintLayout sticcollView = (ConstraintLayout) rootView;

      // The two SeekBars are separate views. bind sets neither their ranges nor their listeners.
      id = R.id.textGapingSeekBar;
      SeekBar textGapingSeekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (textGapingSeekBar == null) {
        break missingId;
      }

      id = R.id.textSpacingSeekBar;
      SeekBar textSpacingSeekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (textSpacingSeekBar == null) {
        break missingId;
      }

      id = R.id.tvGapingValue;
      TextView tvGapingValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGapingValue == null) {
        break missingId;
      }

      id = R.id.tvSpacingValue;
      TextView tvSpacingValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpacingValue == null) {
        break missingId;
      }

      // This second cast of the root cannot fail, because the same cast already succeeded when
      // sticcollView was set.
      return new TextAlignBinding((ConstraintLayout) rootView, gifView, ivAlignCenter, ivAlignLeft,
          ivAlignRight, rlAlign, scrollView, sticcollView, textGapingSeekBar, textSpacingSeekBar,
          tvGapingValue, tvSpacingValue);
    }
    // getResourceName formats the id of the missing view as package:type/name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
