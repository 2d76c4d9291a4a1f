/*
 * Holds typed references to the layout_text_style layout: 23 children looked up by id, plus its
 * RelativeLayout root. Both inflate overloads build the view tree and pass it to bind. bind
 * searches under the root for each required id in field order and stops at the first miss with a
 * NullPointerException naming that id. On success, the private constructor stores each reference
 * in a final field, so the holder's references never change after creation; callers reach the tree
 * through getRoot and the public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import selberel.bokehphotoeditor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTextStyleBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot; rlContainer refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView borderColor;

  @NonNull
  public final TextView borderSize;

  @NonNull
  public final TextView btnBorder;

  @NonNull
  public final TextView btnShadow;

  @NonNull
  public final RelativeLayout constraint;

  @NonNull
  public final LottieAnimationView gifView;

  @NonNull
  public final LinearLayout llAngleSeekBar;

  @NonNull
  public final LinearLayout llBlurSeekBar;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final LinearLayout llSeekBar;

  @NonNull
  public final ScrollView rlBorder;

  @NonNull
  public final ScrollView rlShadow;

  @NonNull
  public final RecyclerView rvBorderColor;

  @NonNull
  public final RecyclerView rvShadowColor;

  @NonNull
  public final TextView shadowColor;

  /**
   * Not looked up by id: bind assigns the root itself here, so this equals rootView.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * The three seek bars are only bound here; this class sets no listeners or ranges, so their
   * values and callbacks are the caller's to configure.
   */
  @NonNull
  public final SeekBar textAngleSeekBar;

  @NonNull
  public final SeekBar textBlurSeekBar;

  @NonNull
  public final SeekBar textBorderSeekBar;

  @NonNull
  public final TextView tvAngle;

  @NonNull
  public final TextView tvAngleValue;

  @NonNull
  public final TextView tvBlur;

  @NonNull
  public final TextView tvBlurValue;

  @NonNull
  public final TextView tvBorderValue;

  /**
   * Parameter order must match the argument list in bind. Many parameters share a type (ten
   * TextViews, four LinearLayouts), so swapped arguments would still compile and wire the wrong
   * view to a field.
   */
  private LayoutTextStyleBinding(@NonNull RelativeLayout rootView, @NonNull TextView borderColor,
      @NonNull TextView borderSize, @NonNull TextView btnBorder, @NonNull TextView btnShadow,
      @NonNull RelativeLayout constraint, @NonNull LottieAnimationView gifView,
      @NonNull LinearLayout llAngleSeekBar, @NonNull LinearLayout llBlurSeekBar,
      @NonNull LinearLayout llOption, @NonNull LinearLayout llSeekBar, @NonNull ScrollView rlBorder,
      @NonNull ScrollView rlShadow, @NonNull RecyclerView rvBorderColor,
      @NonNull RecyclerView rvShadowColor, @NonNull TextView shadowColor,
      @NonNull RelativeLayout rlContainer, @NonNull SeekBar textAngleSeekBar,
      @NonNull SeekBar textBlurSeekBar, @NonNull SeekBar textBorderSeekBar,
      @NonNull TextView tvAngle, @NonNull TextView tvAngleValue, @NonNull TextView tvBlur,
      @NonNull TextView tvBlurValue, @NonNull TextView tvBorderValue) {
    this.rootView = rootView;
    this.borderColor = borderColor;
    this.borderSize = borderSize;
    this.btnBorder = btnBorder;
    this.btnShadow = btnShadow;
    this.constraint = constraint;
    this.gifView = gifView;
    this.llAngleSeekBar = llAngleSeekBar;
    this.llBlurSeekBar = llBlurSeekBar;
    this.llOption = llOption;
    this.llSeekBar = llSeekBar;
    this.rlBorder = rlBorder;
    this.rlShadow = rlShadow;
    this.rvBorderColor = rvBorderColor;
    this.rvShadowColor = rvShadowColor;
    this.shadowColor = shadowColor;
    this.rlContainer = rlContainer;
    this.textAngleSeekBar = textAngleSeekBar;
    this.textBlurSeekBar = textBlurSeekBar;
    this.textBorderSeekBar = textBorderSeekBar;
    this.tvAngle = tvAngle;
    this.tvAngleValue = tvAngleValue;
    this.tvBlur = tvBlur;
    this.tvBlurValue = tvBlurValue;
    this.tvBorderValue = tvBorderValue;
  }

  /**
   * Returns the same RelativeLayout as rlContainer, which meets the ViewBinding contract.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. When attachToParent is true, the root is added
    // with addView afterwards, which needs a non-null parent, and only then does bind run.
    View root = inflater.inflate(R.layout.layout_text_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextStyleBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one not found is reported by its resource name.
    int id;
    missingId: {
      // id is updated before each lookup, so on a miss it still names the failing view. For
      // example, if only tvBlur is absent, the 20 earlier lookups succeed and the exception names
      // R.id.tvBlur.
      id = R.id.border_color;
      // The lookup's generic result is cast to the declared local type on assignment. A view of
      // another class under this id therefore throws ClassCastException instead of being reported
      // as missing.
      TextView borderColor = ViewBindings.findChildViewById(rootView, id);
      if (borderColor == null) {
        break missingId;
      }

      id = R.id.border_size;
      TextView borderSize = ViewBindings.findChildViewById(rootView, id);
      if (borderSize == null) {
        break missingId;
      }

      id = R.id.btnBorder;
      TextView btnBorder = ViewBindings.findChildViewById(rootView, id);
      if (btnBorder == null) {
        break missingId;
      }

      id = R.id.btnShadow;
      TextView btnShadow = ViewBindings.findChildViewById(rootView, id);
      if (btnShadow == null) {
        break missingId;
      }

      id = R.id.constraint;
      RelativeLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.gifView;
      LottieAnimationView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.ll_angle_seekBar;
      LinearLayout llAngleSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (llAngleSeekBar == null) {
        break missingId;
      }

      id = R.id.ll_blur_seekBar;
      LinearLayout llBlurSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (llBlurSeekBar == null) {
        break missingId;
      }

      id = R.id.llOption;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.ll_seekBar;
      LinearLayout llSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (llSeekBar == null) {
        break missingId;
      }

      id = R.id.rlBorder;
      ScrollView rlBorder = ViewBindings.findChildViewById(rootView, id);
      if (rlBorder == null) {
        break missingId;
      }

      id = R.id.rlShadow;
      ScrollView rlShadow = ViewBindings.findChildViewById(rootView, id);
      if (rlShadow == null) {
        break missingId;
      }

      id = R.id.rvBorderColor;
      RecyclerView rvBorderColor = ViewBindings.findChildViewById(rootView, id);
      if (rvBorderColor == null) {
        break missingId;
      }

      id = R.id.rvShadowColor;
      RecyclerView rvShadowColor = ViewBindings.findChildViewById(rootView, id);
      if (rvShadowColor == null) {
        break missingId;
      }

      id = R.id.shadow_color;
      TextView shadowColor = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor == null) {
        break missingId;
      }

      // The root is cast partway through the sequence. A root of the wrong type throws
      // ClassCastException only after the first 15 children were found, and a missing child among
      // those is reported first.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.textAngleSeekBar;
      SeekBar textAngleSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (textAngleSeekBar == null) {
        break missingId;
      }

      id = R.id.textBlurSeekBar;
      SeekBar textBlurSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (textBlurSeekBar == null) {
        break missingId;
      }

      id = R.id.textBorderSeekBar;
      SeekBar textBorderSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (textBorderSeekBar == null) {
        break missingId;
      }

      id = R.id.tvAngle;
      TextView tvAngle = ViewBindings.findChildViewById(rootView, id);
      if (tvAngle == null) {
        break missingId;
      }

      id = R.id.tvAngleValue;
      TextView tvAngleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAngleValue == null) {
        break missingId;
      }

      id = R.id.tvBlur;
      TextView tvBlur = ViewBindings.findChildViewById(rootView, id);
      if (tvBlur == null) {
        break missingId;
      }

      id = R.id.tvBlurValue;
      TextView tvBlurValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBlurValue == null) {
        break missingId;
      }

      id = R.id.tvBorderValue;
      TextView tvBorderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBorderValue == null) {
        break missingId;
      }

      // This cast of rootView repeats the one above, so rootView and rlContainer end up holding
      // the same RelativeLayout.
      return new LayoutTextStyleBinding((RelativeLayout) rootView, borderColor, borderSize,
          btnBorder, btnShadow, constraint, gifView, llAngleSeekBar, llBlurSeekBar, llOption,
          llSeekBar, rlBorder, rlShadow, rvBorderColor, rvShadowColor, shadowColor, rlContainer,
          textAngleSeekBar, textBlurSeekBar, textBorderSeekBar, tvAngle, tvAngleValue, tvBlur,
          tvBlurValue, tvBorderValue);
    }
    // getResourceName gives the full package:id/entry form. It throws Resources.NotFoundException
    // instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
