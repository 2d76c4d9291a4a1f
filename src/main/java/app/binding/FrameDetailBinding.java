/*
 * Binds the activity_frame_detail layout to typed fields for its controls. These include two
 * SeekBars, a StickerView, a RecyclerView and a set of image, layout and text views. inflate
 * builds the tree from the layout resource and hands its root to bind. bind looks up each id in a
 * fixed order and stops at the first one it cannot find. Only a complete set of views reaches the
 * private constructor, so all the public fields of a returned binding are non-null and fixed for
 * its lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.collagemaker.stickersView.StickerView;

public final class FrameDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id collpasingBannerView, which is spelled differently from this field, so a
   * search for the field's spelling will not find the layout id.
   */
  @NonNull
  public final LinearLayout collapsingBannerView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final SeekBar cornerBar;

  /**
   * The stems Background, Corner, Frame, Help, Ration, Spacing and Stickers each have an iv, ll
   * and tv field here, while llText has no iv or tv counterpart.
   */
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCorner;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivRation;

  @NonNull
  public final ImageView ivSpacing;

  @NonNull
  public final ImageView ivStickers;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout llCorner;

  @NonNull
  public final LinearLayout llFrame;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llRation;

  @NonNull
  public final LinearLayout llSpacing;

  @NonNull
  public final LinearLayout llStickers;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView operationTxtEditor;

  @NonNull
  public final RelativeLayout rlBgView;

  @NonNull
  public final RelativeLayout rlWidthView;

  @NonNull
  public final SeekBar spaceBar;

  /**
   * The lookup result is assigned to this custom class, so the layout element with this id must
   * inflate to a StickerView or one of its subclasses; any other view throws a ClassCastException
   * in bind.
   */
  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final RecyclerView templateView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvCorner;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view with this id must inflate to that
   * class or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final TextView tvFrame;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvRation;

  @NonNull
  public final TextView tvSpacing;

  @NonNull
  public final TextView tvStickers;

  /**
   * Arguments are matched by position alone, and many of them share a type, so a swapped pair in
   * bind compiles and silently binds one field to another view; the order here must match the
   * order of the call in bind.
   */
  private FrameDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout collapsingBannerView, @NonNull RelativeLayout containerLayout,
      @NonNull SeekBar cornerBar, @NonNull ImageView ivBackground, @NonNull ImageView ivCorner,
      @NonNull ImageView ivFrame, @NonNull ImageView ivHelp, @NonNull ImageView ivRation,
      @NonNull ImageView ivSpacing, @NonNull ImageView ivStickers,
      @NonNull LinearLayout llBackground, @NonNull LinearLayout llCorner,
      @NonNull LinearLayout llFrame, @NonNull LinearLayout llHelp, @NonNull LinearLayout llRation,
      @NonNull LinearLayout llSpacing, @NonNull LinearLayout llStickers,
      @NonNull LinearLayout llText, @NonNull LinearLayout mainLayout,
      @NonNull TextView operationTxtEditor, @NonNull RelativeLayout rlBgView,
      @NonNull RelativeLayout rlWidthView, @NonNull SeekBar spaceBar,
      @NonNull StickerView stickerView, @NonNull RecyclerView templateView, @NonNull TextView tv1,
      @NonNull TextView tvBackground, @NonNull TextView tvCorner,
      @NonNull AppCompatTextView tvDone, @NonNull TextView tvFrame, @NonNull TextView tvHelp,
      @NonNull TextView tvRation, @NonNull TextView tvSpacing, @NonNull TextView tvStickers) {
    this.rootView = rootView;
    this.collapsingBannerView = collapsingBannerView;
    this.containerLayout = containerLayout;
    this.cornerBar = cornerBar;
    this.ivBackground = ivBackground;
    this.ivCorner = ivCorner;
    this.ivFrame = ivFrame;
    this.ivHelp = ivHelp;
    this.ivRation = ivRation;
    this.ivSpacing = ivSpacing;
    this.ivStickers = ivStickers;
    this.llBackground = llBackground;
    this.llCorner = llCorner;
    this.llFrame = llFrame;
    this.llHelp = llHelp;
    this.llRation = llRation;
    this.llSpacing = llSpacing;
    this.llStickers = llStickers;
    this.llText = llText;
    this.mainLayout = mainLayout;
    this.operationTxtEditor = operationTxtEditor;
    this.rlBgView = rlBgView;
    this.rlWidthView = rlWidthView;
    this.spaceBar = spaceBar;
    this.stickerView = stickerView;
    this.templateView = templateView;
    this.tv1 = tv1;
    this.tvBackground = tvBackground;
    this.tvCorner = tvCorner;
    this.tvDone = tvDone;
    this.tvFrame = tvFrame;
    this.tvHelp = tvHelp;
    this.tvRation = tvRation;
    this.tvSpacing = tvSpacing;
    this.tvStickers = tvStickers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and stays detached,
    // ready to be passed to something such as setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so it needs a non-null parent; passing
    // true with null fails at addView.
    View root = inflater.inflate(R.layout.activity_frame_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Any break leaves this labeled block and skips the return, falling through to the exception
    // below with id set to the failing lookup's constant.
    missingId: {
      // The constant's spelling differs from the local and field name it fills, and renaming one
      // side alone breaks the build, not the lookup.
      id = R.id.collpasingBannerView;
      LinearLayout collapsingBannerView = ViewBindings.findChildViewById(rootView, id);
      if (collapsingBannerView == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.cornerBar;
      SeekBar cornerBar = ViewBindings.findChildViewById(rootView, id);
      if (cornerBar == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivCorner;
      ImageView ivCorner = ViewBindings.findChildViewById(rootView, id);
      if (ivCorner == null) {
        break missingId;
      }

      id = R.id.ivFrame;
      ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ivRation;
      ImageView ivRation = ViewBindings.findChildViewById(rootView, id);
      if (ivRation == null) {
        break missingId;
      }

      id = R.id.ivSpacing;
      ImageView ivSpacing = ViewBindings.findChildViewById(rootView, id);
      if (ivSpacing == null) {
        break missingId;
      }

      id = R.id.ivStickers;
      ImageView ivStickers = ViewBindings.findChildViewById(rootView, id);
      if (ivStickers == null) {
        break missingId;
      }

      id = R.id.llBackground;
      LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.llCorner;
      LinearLayout llCorner = ViewBindings.findChildViewById(rootView, id);
      if (llCorner == null) {
        break missingId;
      }

      id = R.id.llFrame;
      LinearLayout llFrame = ViewBindings.findChildViewById(rootView, id);
      if (llFrame == null) {
        break missingId;
      }

      id = R.id.llHelp;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.llRation;
      LinearLayout llRation = ViewBindings.findChildViewById(rootView, id);
      if (llRation == null) {
        break missingId;
      }

      id = R.id.llSpacing;
      LinearLayout llSpacing = ViewBindings.findChildViewById(rootView, id);
      if (llSpacing == null) {
        break missingId;
      }

      id = R.id.llStickers;
      LinearLayout llStickers = ViewBindings.findChildViewById(rootView, id);
      if (llStickers == null) {
        break missingId;
      }

      id = R.id.llText;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // The field and constant share the name operationTxtEditor, yet the view is typed as a plain
      // TextView, so an editable subclass in the layout is still accepted.
      id = R.id.operationTxtEditor;
      TextView operationTxtEditor = ViewBindings.findChildViewById(rootView, id);
      if (operationTxtEditor == null) {
        break missingId;
      }

      id = R.id.rlBgView;
      RelativeLayout rlBgView = ViewBindings.findChildViewById(rootView, id);
      if (rlBgView == null) {
        break missingId;
      }

      id = R.id.rlWidthView;
      RelativeLayout rlWidthView = ViewBindings.findChildViewById(rootView, id);
      if (rlWidthView == null) {
        break missingId;
      }

      id = R.id.spaceBar;
      SeekBar spaceBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceBar == null) {
        break missingId;
      }

      // The generic lookup is checked only at this assignment, so a view of the wrong class fails
      // here with a ClassCastException instead of taking the missing-view path.
      id = R.id.stickerView;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.templateView;
      RecyclerView templateView = ViewBindings.findChildViewById(rootView, id);
      if (templateView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvBackground;
      TextView tvBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tvCorner;
      TextView tvCorner = ViewBindings.findChildViewById(rootView, id);
      if (tvCorner == null) {
        break missingId;
      }

      // Same as the other lookups, but the element must inflate to an AppCompatTextView; a plain
      // TextView found under this id does not satisfy the assignment.
      id = R.id.tvDone;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvFrame;
      TextView tvFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvFrame == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvRation;
      TextView tvRation = ViewBindings.findChildViewById(rootView, id);
      if (tvRation == null) {
        break missingId;
      }

      id = R.id.tvSpacing;
      TextView tvSpacing = ViewBindings.findChildViewById(rootView, id);
      if (tvSpacing == null) {
        break missingId;
      }

      id = R.id.tvStickers;
      TextView tvStickers = ViewBindings.findChildViewById(rootView, id);
      if (tvStickers == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a layout whose root is not a
      // LinearLayout fails here instead of with a missing-view message.
      return new FrameDetailBinding((LinearLayout) rootView, collapsingBannerView, containerLayout,
          cornerBar, ivBackground, ivCorner, ivFrame, ivHelp, ivRation, ivSpacing, ivStickers,
          llBackground, llCorner, llFrame, llHelp, llRation, llSpacing, llStickers, llText,
          mainLayout, operationTxtEditor, rlBgView, rlWidthView, spaceBar, stickerView,
          templateView, tv1, tvBackground, tvCorner, tvDone, tvFrame, tvHelp, tvRation, tvSpacing,
          tvStickers);
    }
    // getResourceName turns the stored integer into a readable package:type/entry name for the
    // message; a missing stickerView, for example, would be reported under the stickerView entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
