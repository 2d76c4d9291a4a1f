/*
 * Holds typed references to the views of the activity_manual_adjust layout, so callers can reach
 * them without their own findViewById calls. An instance comes from inflate, which builds the
 * layout and hands its root to bind, or from bind called directly on a root the caller already
 * has. bind resolves forty child views by id in a fixed order and stops at the first absent one,
 * so an instance exists only when all forty were found. The root must be a FrameLayout, because
 * bind casts it and getRoot returns it with that type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import selberel.bokehphotoeditor.ManualCut.SplashContainerView;
import selberel.bokehphotoeditor.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable once built: every field is final and set once by the private constructor, which only
 * bind calls after all lookups succeed, so no field needs a null check.
 */
public final class ActivityManualAdjustBinding implements ViewBinding {
  /**
   * The view that bind received, kept private and exposed only through getRoot; unlike the public
   * fields, it is never looked up by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView colorSplashAddImage;

  @NonNull
  public final TextView colorSplashAddText;

  @NonNull
  public final ImageView colorSplashBack;

  @NonNull
  public final ImageView colorSplashMoveControl;

  @NonNull
  public final TextView colorSplashMoveControlText;

  @NonNull
  public final ImageView colorSplashSubImage;

  @NonNull
  public final TextView colorSplashSubText;

  @NonNull
  public final FrameLayout colorSplashToolbar;

  /**
   * Bound from R.id.color_splash_view with the app's own SplashContainerView as its declared type,
   * so the layout must place that class under this id.
   */
  @NonNull
  public final SplashContainerView colorSplashView;

  /**
   * An ImageView here, while DialogProgressLoaderBinding binds the same R.id.gifView name as a
   * LottieAnimationView; each layout declares its own widget type under that id.
   */
  @NonNull
  public final ImageView gifView;

  /**
   * Bound from R.id.ivReplace, so the field name and the id differ; when editing the layout,
   * search for the id rather than the field name.
   */
  @NonNull
  public final ImageView replaceImage;

  @NonNull
  public final LinearLayout replaceLayout;

  /**
   * Bound from R.id.maksView, while maskText comes from R.id.maskTextView; both id spellings are
   * used exactly as the layout declares them.
   */
  @NonNull
  public final FrameLayout maskView;

  @NonNull
  public final TextView maskText;

  @NonNull
  public final ConstraintLayout progressContainer;

  @NonNull
  public final FrameLayout relativeImage;

  @NonNull
  public final LinearLayout splashAddLinear;

  @NonNull
  public final FrameLayout splashBottomBar;

  /**
   * Bound from R.id.splash_brush_width_seekBar; the binding only stores the SeekBar and sets no
   * listener or range on it.
   */
  @NonNull
  public final SeekBar brushWidthSeekBar;

  @NonNull
  public final FrameLayout dotPaintContainer;

  @NonNull
  public final ImageView dotPaintView;

  @NonNull
  public final LinearLayout splashMoveLinear;

  @NonNull
  public final LinearLayout posResetContainer;

  @NonNull
  public final TextView posResetText;

  @NonNull
  public final ImageView posResetView;

  @NonNull
  public final FrameLayout reduContainer;

  @NonNull
  public final ImageView reduView;

  @NonNull
  public final LinearLayout resetContainer;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final ImageView resetView;

  @NonNull
  public final FrameLayout soldPaintContainer;

  @NonNull
  public final ImageView soldPaintView;

  @NonNull
  public final LinearLayout splashSubLinear;

  @NonNull
  public final ImageView undoView;

  /**
   * Bound from R.id.splash_undu_container, while undoView comes from R.id.splash_undo_view; these
   * are separate ids, and each must exist for bind to succeed.
   */
  @NonNull
  public final FrameLayout unduContainer;

  @NonNull
  public final FrameLayout topBackContainer;

  @NonNull
  public final FrameLayout topOkContainer;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view under R.id.tv_done must be
   * that class or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView doneText;

  @NonNull
  public final TextView replaceText;

  /**
   * Private, so bind is the only way to create an instance; it takes the views in the same order
   * that bind looks them up.
   */
  private ActivityManualAdjustBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull ImageView colorSplashAddImage,
      @NonNull TextView colorSplashAddText, @NonNull ImageView colorSplashBack,
      @NonNull ImageView colorSplashMoveControl, @NonNull TextView colorSplashMoveControlText,
      @NonNull ImageView colorSplashSubImage, @NonNull TextView colorSplashSubText,
      @NonNull FrameLayout colorSplashToolbar, @NonNull SplashContainerView colorSplashView,
      @NonNull ImageView gifView, @NonNull ImageView replaceImage,
      @NonNull LinearLayout replaceLayout, @NonNull FrameLayout maskView,
      @NonNull TextView maskText, @NonNull ConstraintLayout progressContainer,
      @NonNull FrameLayout relativeImage, @NonNull LinearLayout splashAddLinear,
      @NonNull FrameLayout splashBottomBar, @NonNull SeekBar brushWidthSeekBar,
      @NonNull FrameLayout dotPaintContainer, @NonNull ImageView dotPaintView,
      @NonNull LinearLayout splashMoveLinear, @NonNull LinearLayout posResetContainer,
      @NonNull TextView posResetText, @NonNull ImageView posResetView,
      @NonNull FrameLayout reduContainer, @NonNull ImageView reduView,
      @NonNull LinearLayout resetContainer, @NonNull TextView resetText,
      @NonNull ImageView resetView, @NonNull FrameLayout soldPaintContainer,
      @NonNull ImageView soldPaintView, @NonNull LinearLayout splashSubLinear,
      @NonNull ImageView undoView, @NonNull FrameLayout unduContainer,
      @NonNull FrameLayout topBackContainer, @NonNull FrameLayout topOkContainer,
      @NonNull AppCompatTextView doneText, @NonNull TextView replaceText) {
    // Plain assignments with no copying or checks; the non-null guarantee rests on bind having
    // rejected every null before it calls this constructor.
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.colorSplashAddImage = colorSplashAddImage;
    this.colorSplashAddText = colorSplashAddText;
    this.colorSplashBack = colorSplashBack;
    this.colorSplashMoveControl = colorSplashMoveControl;
    this.colorSplashMoveControlText = colorSplashMoveControlText;
    this.colorSplashSubImage = colorSplashSubImage;
    this.colorSplashSubText = colorSplashSubText;
    this.colorSplashToolbar = colorSplashToolbar;
    this.colorSplashView = colorSplashView;
    this.gifView = gifView;
    this.replaceImage = replaceImage;
    this.replaceLayout = replaceLayout;
    this.maskView = maskView;
    this.maskText = maskText;
    this.progressContainer = progressContainer;
    this.relativeImage = relativeImage;
    this.splashAddLinear = splashAddLinear;
    this.splashBottomBar = splashBottomBar;
    this.brushWidthSeekBar = brushWidthSeekBar;
    this.dotPaintContainer = dotPaintContainer;
    this.dotPaintView = dotPaintView;
    this.splashMoveLinear = splashMoveLinear;
    this.posResetContainer = posResetContainer;
    this.posResetText = posResetText;
    this.posResetView = posResetView;
    this.reduContainer = reduContainer;
    this.reduView = reduView;
    this.resetContainer = resetContainer;
    this.resetText = resetText;
    this.resetView = resetView;
    this.soldPaintContainer = soldPaintContainer;
    this.soldPaintView = soldPaintView;
    this.splashSubLinear = splashSubLinear;
    this.undoView = undoView;
    this.unduContainer = unduContainer;
    this.topBackContainer = topBackContainer;
    this.topOkContainer = topOkContainer;
    this.doneText = doneText;
    this.replaceText = replaceText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the layout with no parent, so the root's own layout_ attributes are not turned into
   * layout params and the result is attached nowhere.
   */
  @NonNull
  public static ActivityManualAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can create
    // layout params for the root, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_manual_adjust, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation, which requires a non-null parent whenever attachToParent
      // is true.
      parent.addView(root);
    }
    // Resolves the child views of the new root; a layout that lacks any required id fails here
    // with the exception thrown by bind.
    return bind(root);
  }

  /**
   * Works on any root that is already inflated; it never inflates anything and only reads the
   * hierarchy.
   */
  @NonNull
  public static ActivityManualAdjustBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block stands in for forty nested ifs: each null result jumps past the return to
    // the error code, and id still holds the value that failed.
    missingId: {
      // Lookup order decides which id is reported: if both bottom_bar and gifView were absent, the
      // block stops at bottom_bar, the first check, and never reaches gifView.
      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.color_splash_add_imgview;
      ImageView colorSplashAddImage = ViewBindings.findChildViewById(rootView, id);
      if (colorSplashAddImage == null) {
        break missingId;
      }

      id = R.id.color_splash_add_txtview;
      TextView colorSplashAddText = ViewBindings.findChildViewById(rootView, id);
      if (colorSplashAddText == null) {
        break missingId;
      }

      id = R.id.color_splash_back;
      ImageView colorSplashBack = ViewBindings.findChildViewById(rootView, id);
      if (colorSplashBack == null) {
        break missingId;
      }

      id = R.id.color_splash_moveControl;
      ImageView colorSplashMoveControl = ViewBindings.findChildViewById(rootView, id);
      if (colorSplashMoveControl == null) {
        break missingId;
      }

      id = R.id.color_splash_moveControl_txtview;
      TextView colorSplashMoveControlText = ViewBindings.findChildViewById(rootView, id);
      if (colorSplashMoveControlText == null) {
        break missingId;
      }

      id = R.id.color_splash_sub_imgview;
      ImageView colorSplashSubImage = ViewBindings.findChildViewById(rootView, id);
      if (colorSplashSubImage == null) {
        break missingId;
      }

      id = R.id.color_splash_sub_txtview;
      TextView colorSplashSubText = ViewBindings.findChildViewById(rootView, id);
      if (colorSplashSubText == null) {
        break missingId;
      }

      id = R.id.color_splash_toolbar;
      FrameLayout colorSplashToolbar = ViewBindings.findChildViewById(rootView, id);
      if (colorSplashToolbar == null) {
        break missingId;
      }

      id = R.id.color_splash_view;
      // The generic lookup takes its target type from the variable, so a view of another class
      // under this id raises ClassCastException instead of returning null, and bypasses the
      // missing-id message.
      SplashContainerView colorSplashView = ViewBindings.findChildViewById(rootView, id);
      if (colorSplashView == null) {
        break missingId;
      }

      id = R.id.gifView;
      ImageView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.ivReplace;
      ImageView replaceImage = ViewBindings.findChildViewById(rootView, id);
      if (replaceImage == null) {
        break missingId;
      }

      id = R.id.llReplace;
      LinearLayout replaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (replaceLayout == null) {
        break missingId;
      }

      id = R.id.maksView;
      FrameLayout maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.maskTextView;
      TextView maskText = ViewBindings.findChildViewById(rootView, id);
      if (maskText == null) {
        break missingId;
      }

      // The only ConstraintLayout among these views; that import serves just this lookup and its
      // field.
      id = R.id.progressContainer;
      ConstraintLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.relative_image;
      FrameLayout relativeImage = ViewBindings.findChildViewById(rootView, id);
      if (relativeImage == null) {
        break missingId;
      }

      id = R.id.splash_add_linear;
      LinearLayout splashAddLinear = ViewBindings.findChildViewById(rootView, id);
      if (splashAddLinear == null) {
        break missingId;
      }

      id = R.id.splash_bottom_bar;
      FrameLayout splashBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (splashBottomBar == null) {
        break missingId;
      }

      id = R.id.splash_brush_width_seekBar;
      SeekBar brushWidthSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (brushWidthSeekBar == null) {
        break missingId;
      }

      id = R.id.splash_dot_paint_container;
      FrameLayout dotPaintContainer = ViewBindings.findChildViewById(rootView, id);
      if (dotPaintContainer == null) {
        break missingId;
      }

      id = R.id.splash_dot_paint_view;
      ImageView dotPaintView = ViewBindings.findChildViewById(rootView, id);
      if (dotPaintView == null) {
        break missingId;
      }

      id = R.id.splash_move_linear;
      LinearLayout splashMoveLinear = ViewBindings.findChildViewById(rootView, id);
      if (splashMoveLinear == null) {
        break missingId;
      }

      id = R.id.splash_pos_reset_container;
      LinearLayout posResetContainer = ViewBindings.findChildViewById(rootView, id);
      if (posResetContainer == null) {
        break missingId;
      }

      id = R.id.splash_pos_reset_txtview;
      TextView posResetText = ViewBindings.findChildViewById(rootView, id);
      if (posResetText == null) {
        break missingId;
      }

      id = R.id.splash_pos_reset_view;
      ImageView posResetView = ViewBindings.findChildViewById(rootView, id);
      if (posResetView == null) {
        break missingId;
      }

      id = R.id.splash_redu_container;
      FrameLayout reduContainer = ViewBindings.findChildViewById(rootView, id);
      if (reduContainer == null) {
        break missingId;
      }

      id = R.id.splash_redu_view;
      ImageView reduView = ViewBindings.findChildViewById(rootView, id);
      if (reduView == null) {
        break missingId;
      }

      id = R.id.splash_reset_container;
      LinearLayout resetContainer = ViewBindings.findChildViewById(rootView, id);
      if (resetContainer == null) {
        break missingId;
      }

      id = R.id.splash_reset_txtview;
      TextView resetText = ViewBindings.findChildViewById(rootView, id);
      if (resetText == null) {
        break missingId;
      }

      id = R.id.splash_reset_view;
      ImageView resetView = ViewBindings.findChildViewById(rootView, id);
      if (resetView == null) {
        break missingId;
      }

      id = R.id.splash_sold_paint_container;
      FrameLayout soldPaintContainer = ViewBindings.findChildViewById(rootView, id);
      if (soldPaintContainer == null) {
        break missingId;
      }

      id = R.id.splash_sold_paint_view;
      ImageView soldPaintView = ViewBindings.findChildViewById(rootView, id);
      if (soldPaintView == null) {
        break missingId;
      }

      id = R.id.splash_sub_Linear;
      LinearLayout splashSubLinear = ViewBindings.findChildViewById(rootView, id);
      if (splashSubLinear == null) {
        break missingId;
      }

      id = R.id.splash_undo_view;
      ImageView undoView = ViewBindings.findChildViewById(rootView, id);
      if (undoView == null) {
        break missingId;
      }

      id = R.id.splash_undu_container;
      FrameLayout unduContainer = ViewBindings.findChildViewById(rootView, id);
      if (unduContainer == null) {
        break missingId;
      }

      id = R.id.top_back_container;
      FrameLayout topBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (topBackContainer == null) {
        break missingId;
      }

      id = R.id.top_ok_container;
      FrameLayout topOkContainer = ViewBindings.findChildViewById(rootView, id);
      if (topOkContainer == null) {
        break missingId;
      }

      id = R.id.tv_done;
      AppCompatTextView doneText = ViewBindings.findChildViewById(rootView, id);
      if (doneText == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all forty ids resolved under this root.
      id = R.id.tvReplace;
      TextView replaceText = ViewBindings.findChildViewById(rootView, id);
      if (replaceText == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, so all forty arguments are non-null; the cast
      // requires the root to be a FrameLayout and throws ClassCastException otherwise.
      return new ActivityManualAdjustBinding((FrameLayout) rootView, bottomBar,
          colorSplashAddImage, colorSplashAddText, colorSplashBack, colorSplashMoveControl,
          colorSplashMoveControlText, colorSplashSubImage, colorSplashSubText, colorSplashToolbar,
          colorSplashView, gifView, replaceImage, replaceLayout, maskView, maskText,
          progressContainer, relativeImage, splashAddLinear, splashBottomBar, brushWidthSeekBar,
          dotPaintContainer, dotPaintView, splashMoveLinear, posResetContainer, posResetText,
          posResetView, reduContainer, reduView, resetContainer, resetText, resetView,
          soldPaintContainer, soldPaintView, splashSubLinear, undoView, unduContainer,
          topBackContainer, topOkContainer, doneText, replaceText);
    }
    // Turns the numeric id of the failed lookup into its full resource name of the form
    // package:id/entry, for example selberel.bokehphotoeditor:id/bottom_bar when the first check
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException that carries that name, so the failure names the missing
    // view instead of showing up later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
