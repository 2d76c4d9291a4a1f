/*
 * Wraps the views of R.layout.shadow_layout in one object, so callers reach each child through a
 * typed final field instead of repeated lookups. Control enters through either inflate overload,
 * which inflates the layout and hands the resulting root to bind, or directly through bind when
 * the view tree already exists. bind resolves every child ID in a fixed order and casts each match
 * to its field's type. Only when all are found does it call the private constructor, which stores
 * them. A missing child stops the lookups at once and raises a NullPointerException naming that
 * ID, so a built instance never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

/**
 * Every field is final and set once in the constructor, and all of them point into the single view
 * tree whose top is returned by getRoot().
 */
public final class ShadowLayoutBinding implements ViewBinding {
  /**
   * The top-level view, kept private and exposed through getRoot(). bind casts rootView to
   * LinearLayout, so the layout's top element must be a LinearLayout or a subclass, or a
   * ClassCastException results before any binding is built.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ProgressBar borderColorProgress;

  /**
   * Typed Button: a view found under R.id.btnDone that is not a Button makes the assignment in
   * bind fail with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final Button btnDone;

  /**
   * The ConstraintLayout fields must match their element's class exactly or by subclass; a plain
   * ViewGroup under one of these IDs would fail the cast in bind.
   */
  @NonNull
  public final ConstraintLayout clBorderColor;

  @NonNull
  public final ConstraintLayout clColor;

  @NonNull
  public final ConstraintLayout clGlow;

  @NonNull
  public final ConstraintLayout clIntensity;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clMove;

  @NonNull
  public final ConstraintLayout clMoveBg;

  @NonNull
  public final ConstraintLayout clRadius;

  @NonNull
  public final ConstraintLayout clSize;

  @NonNull
  public final ProgressBar colorProgress;

  @NonNull
  public final ProgressBar glowProgress;

  @NonNull
  public final ProgressBar intensityProgress;

  @NonNull
  public final ImageView ivAdjust;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final ImageView ivBorderColor;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivGlow;

  @NonNull
  public final ImageView ivIntensity;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final ImageView ivRadius;

  @NonNull
  public final ImageView ivReplace;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ImageView ivSize;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llAdjust;

  @NonNull
  public final LinearLayout llBorderColor;

  @NonNull
  public final LinearLayout llColor;

  /**
   * Declared as FrameLayout despite sharing its prefix with LinearLayout fields, so the element
   * under R.id.llEffect must be a FrameLayout or a subclass for bind to succeed.
   */
  @NonNull
  public final FrameLayout llEffect;

  /**
   * Declared as ConstraintLayout, so the view under R.id.llEffectView must be one; changing that
   * element's class in the layout requires changing this type, the constructor parameter and the
   * local in bind together.
   */
  @NonNull
  public final ConstraintLayout llEffectView;

  /**
   * Another FrameLayout despite the prefix; the same cast rule as llEffect applies.
   */
  @NonNull
  public final FrameLayout llFilter;

  @NonNull
  public final ConstraintLayout llFilterView;

  @NonNull
  public final LinearLayout llGlow;

  @NonNull
  public final LinearLayout llIntensity;

  /**
   * Not looked up by ID: bind assigns rootView itself here, so llRoot and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llMain3;

  @NonNull
  public final LinearLayout llMoveShadow;

  @NonNull
  public final LinearLayout llPersonBorder;

  @NonNull
  public final LinearLayout llPersonShadow;

  @NonNull
  public final LinearLayout llRadius;

  @NonNull
  public final LinearLayout llReplace;

  @NonNull
  public final LinearLayout llShadow;

  @NonNull
  public final LinearLayout llShadowAdjust;

  @NonNull
  public final LinearLayout llShadowBorder;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final LinearLayout llSliderView;

  @NonNull
  public final ProgressBar moveProgress;

  @NonNull
  public final ProgressBar radiusProgress;

  /**
   * Backed by R.id.recycler_view; the field name is the camel-case form of that ID, so searching
   * the layout for recyclerView finds nothing.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvAdjust;

  @NonNull
  public final RecyclerView rvBorderColor;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvEffect;

  /**
   * Backed by R.id.sb_adjust, another snake-case ID turned into a camel-case field name.
   */
  @NonNull
  public final SeekBar sbAdjust;

  @NonNull
  public final SeekBar sbBorderSize;

  @NonNull
  public final SeekBar sbGlow;

  @NonNull
  public final SeekBar sbIntensity;

  @NonNull
  public final SeekBar sbRadius;

  @NonNull
  public final ProgressBar sizeProgress;

  /**
   * Typed TextView; Button extends TextView, so a Button under one of these IDs would also pass
   * the cast in bind.
   */
  @NonNull
  public final TextView tvAdjust;

  @NonNull
  public final TextView tvBorder;

  @NonNull
  public final TextView tvBorderColor;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvGlow;

  @NonNull
  public final TextView tvGlowProgress;

  @NonNull
  public final TextView tvIntensity;

  @NonNull
  public final TextView tvIntensityProgress;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvRadius;

  @NonNull
  public final TextView tvRadiusProgress;

  @NonNull
  public final TextView tvReplace;

  @NonNull
  public final TextView tvShadow;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSizeProgress;

  private ShadowLayoutBinding(@NonNull LinearLayout root,
      @NonNull ProgressBar borderColorProgress, @NonNull Button btnDone,
      @NonNull ConstraintLayout clBorderColor, @NonNull ConstraintLayout clColor,
      @NonNull ConstraintLayout clGlow, @NonNull ConstraintLayout clIntensity,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clMove,
      @NonNull ConstraintLayout clMoveBg, @NonNull ConstraintLayout clRadius,
      @NonNull ConstraintLayout clSize, @NonNull ProgressBar colorProgress,
      @NonNull ProgressBar glowProgress, @NonNull ProgressBar intensityProgress,
      @NonNull ImageView ivAdjust, @NonNull ImageView ivBorder, @NonNull ImageView ivBorderColor,
      @NonNull ImageView ivColor, @NonNull ImageView ivGlow, @NonNull ImageView ivIntensity,
      @NonNull ImageView ivMove, @NonNull ImageView ivRadius, @NonNull ImageView ivReplace,
      @NonNull ImageView ivShadow, @NonNull ImageView ivSize, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout llAdjust,
      @NonNull LinearLayout llBorderColor, @NonNull LinearLayout llColor,
      @NonNull FrameLayout llEffect, @NonNull ConstraintLayout llEffectView,
      @NonNull FrameLayout llFilter, @NonNull ConstraintLayout llFilterView, @NonNull LinearLayout llGlow,
      @NonNull LinearLayout llIntensity, @NonNull LinearLayout llRoot, @NonNull LinearLayout llMain3,
      @NonNull LinearLayout llMoveShadow, @NonNull LinearLayout llPersonBorder,
      @NonNull LinearLayout llPersonShadow, @NonNull LinearLayout llRadius,
      @NonNull LinearLayout llReplace, @NonNull LinearLayout llShadow,
      @NonNull LinearLayout llShadowAdjust, @NonNull LinearLayout llShadowBorder,
      @NonNull LinearLayout llSize, @NonNull LinearLayout llSliderView,
      @NonNull ProgressBar moveProgress, @NonNull ProgressBar radiusProgress,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvAdjust,
      @NonNull RecyclerView rvBorderColor, @NonNull RecyclerView rvColor,
      @NonNull RecyclerView rvEffect, @NonNull SeekBar sbAdjust,
      @NonNull SeekBar sbBorderSize, @NonNull SeekBar sbGlow, @NonNull SeekBar sbIntensity,
      @NonNull SeekBar sbRadius, @NonNull ProgressBar sizeProgress, @NonNull TextView tvAdjust,
      @NonNull TextView tvBorder, @NonNull TextView tvBorderColor, @NonNull TextView tvColor,
      @NonNull TextView tvGlow, @NonNull TextView tvGlowProgress, @NonNull TextView tvIntensity,
      @NonNull TextView tvIntensityProgress, @NonNull TextView tvMove, @NonNull TextView tvRadius,
      @NonNull TextView tvRadiusProgress, @NonNull TextView tvReplace, @NonNull TextView tvShadow,
      @NonNull TextView tvSize, @NonNull TextView tvSizeProgress) {
    // root and llRoot receive the same view object from bind, so this and the llRoot assignment
    // below store one reference twice.
    this.root = root;
    this.borderColorProgress = borderColorProgress;
    this.btnDone = btnDone;
    this.clBorderColor = clBorderColor;
    this.clColor = clColor;
    this.clGlow = clGlow;
    this.clIntensity = clIntensity;
    this.clMain = clMain;
    this.clMove = clMove;
    this.clMoveBg = clMoveBg;
    this.clRadius = clRadius;
    this.clSize = clSize;
    this.colorProgress = colorProgress;
    this.glowProgress = glowProgress;
    this.intensityProgress = intensityProgress;
    this.ivAdjust = ivAdjust;
    this.ivBorder = ivBorder;
    this.ivBorderColor = ivBorderColor;
    this.ivColor = ivColor;
    this.ivGlow = ivGlow;
    this.ivIntensity = ivIntensity;
    this.ivMove = ivMove;
    this.ivRadius = ivRadius;
    this.ivReplace = ivReplace;
    this.ivShadow = ivShadow;
    this.ivSize = ivSize;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.llAdjust = llAdjust;
    this.llBorderColor = llBorderColor;
    this.llColor = llColor;
    this.llEffect = llEffect;
    this.llEffectView = llEffectView;
    this.llFilter = llFilter;
    this.llFilterView = llFilterView;
    this.llGlow = llGlow;
    this.llIntensity = llIntensity;
    this.llRoot = llRoot;
    this.llMain3 = llMain3;
    this.llMoveShadow = llMoveShadow;
    this.llPersonBorder = llPersonBorder;
    this.llPersonShadow = llPersonShadow;
    this.llRadius = llRadius;
    this.llReplace = llReplace;
    this.llShadow = llShadow;
    this.llShadowAdjust = llShadowAdjust;
    this.llShadowBorder = llShadowBorder;
    this.llSize = llSize;
    this.llSliderView = llSliderView;
    this.moveProgress = moveProgress;
    this.radiusProgress = radiusProgress;
    this.recyclerView = recyclerView;
    this.rvAdjust = rvAdjust;
    this.rvBorderColor = rvBorderColor;
    this.rvColor = rvColor;
    this.rvEffect = rvEffect;
    this.sbAdjust = sbAdjust;
    this.sbBorderSize = sbBorderSize;
    this.sbGlow = sbGlow;
    this.sbIntensity = sbIntensity;
    this.sbRadius = sbRadius;
    this.sizeProgress = sizeProgress;
    this.tvAdjust = tvAdjust;
    this.tvBorder = tvBorder;
    this.tvBorderColor = tvBorderColor;
    this.tvColor = tvColor;
    this.tvGlow = tvGlow;
    this.tvGlowProgress = tvGlowProgress;
    this.tvIntensity = tvIntensity;
    this.tvIntensityProgress = tvIntensityProgress;
    this.tvMove = tvMove;
    this.tvRadius = tvRadius;
    this.tvRadiusProgress = tvRadiusProgress;
    this.tvReplace = tvReplace;
    this.tvShadow = tvShadow;
    this.tvSize = tvSize;
    this.tvSizeProgress = tvSizeProgress;
  }

  /**
   * The override narrows ViewBinding's View return type to LinearLayout, which Java's covariant
   * return types allow, so callers get the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Delegates with a null parent and no attaching. The root therefore gets no LayoutParams from a
   * container, and the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static ShadowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_ attributes on the layout's top
    // element, since there is no container type to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true it is dereferenced at addView,
   * and a null parent throws NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static ShadowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, so the call returns the layout's own root rather than
    // the parent. A non-null parent still lets the inflater build LayoutParams of the parent's
    // type for that root.
    View root = inflater.inflate(R.layout.shadow_layout, parent, false);
    // Attaching is done by hand after inflation, so the view handed to bind is the layout root in
    // both cases. Passing true to the inflater would return the parent instead and break the cast
    // in bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed lookup throws with the view already added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root came from shadow_layout, including one inflated elsewhere.
   * It returns a new binding on each call with no caching, so two calls give two objects pointing
   * at the same views.
   */
  @NonNull
  public static ShadowLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block gives one exit for every failure: break missingId skips the return and
    // falls through to the error code, with id still holding the ID that failed.
    missingId: {
      // id is set before each lookup so that after a break it names the view that was not found.
      // For example, if btnDone is absent, id equals R.id.btnDone when control reaches the throw,
      // and every later lookup is skipped.
      id = R.id.borderColorProgress;
      // findChildViewById searches the views below rootView and returns null when none has the ID.
      // The result is cast to the declared local type, so a view of the wrong class fails here
      // with ClassCastException rather than with the missing-view message.
      ProgressBar borderColorProgress = ViewBindings.findChildViewById(rootView, id);
      if (borderColorProgress == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.clBorderColor;
      ConstraintLayout clBorderColor = ViewBindings.findChildViewById(rootView, id);
      if (clBorderColor == null) {
        break missingId;
      }

      id = R.id.clColor;
      ConstraintLayout clColor = ViewBindings.findChildViewById(rootView, id);
      if (clColor == null) {
        break missingId;
      }

      id = R.id.clGlow;
      ConstraintLayout clGlow = ViewBindings.findChildViewById(rootView, id);
      if (clGlow == null) {
        break missingId;
      }

      id = R.id.clIntensity;
      ConstraintLayout clIntensity = ViewBindings.findChildViewById(rootView, id);
      if (clIntensity == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.clMove;
      ConstraintLayout clMove = ViewBindings.findChildViewById(rootView, id);
      if (clMove == null) {
        break missingId;
      }

      id = R.id.clMoveBg;
      ConstraintLayout clMoveBg = ViewBindings.findChildViewById(rootView, id);
      if (clMoveBg == null) {
        break missingId;
      }

      id = R.id.clRadius;
      ConstraintLayout clRadius = ViewBindings.findChildViewById(rootView, id);
      if (clRadius == null) {
        break missingId;
      }

      id = R.id.clSize;
      ConstraintLayout clSize = ViewBindings.findChildViewById(rootView, id);
      if (clSize == null) {
        break missingId;
      }

      // The lookup order is fixed; it decides which ID is reported when several are absent, not
      // which views are required, since every one is required.
      id = R.id.colorProgress;
      ProgressBar colorProgress = ViewBindings.findChildViewById(rootView, id);
      if (colorProgress == null) {
        break missingId;
      }

      id = R.id.glowProgress;
      ProgressBar glowProgress = ViewBindings.findChildViewById(rootView, id);
      if (glowProgress == null) {
        break missingId;
      }

      id = R.id.intensityProgress;
      ProgressBar intensityProgress = ViewBindings.findChildViewById(rootView, id);
      if (intensityProgress == null) {
        break missingId;
      }

      id = R.id.ivAdjust;
      ImageView ivAdjust = ViewBindings.findChildViewById(rootView, id);
      if (ivAdjust == null) {
        break missingId;
      }

      id = R.id.ivBorder;
      ImageView ivBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.ivBorderColor;
      ImageView ivBorderColor = ViewBindings.findChildViewById(rootView, id);
      if (ivBorderColor == null) {
        break missingId;
      }

      id = R.id.ivColor;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.ivGlow;
      ImageView ivGlow = ViewBindings.findChildViewById(rootView, id);
      if (ivGlow == null) {
        break missingId;
      }

      id = R.id.ivIntensity;
      ImageView ivIntensity = ViewBindings.findChildViewById(rootView, id);
      if (ivIntensity == null) {
        break missingId;
      }

      id = R.id.ivMove;
      ImageView ivMove = ViewBindings.findChildViewById(rootView, id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.ivRadius;
      ImageView ivRadius = ViewBindings.findChildViewById(rootView, id);
      if (ivRadius == null) {
        break missingId;
      }

      id = R.id.ivReplace;
      ImageView ivReplace = ViewBindings.findChildViewById(rootView, id);
      if (ivReplace == null) {
        break missingId;
      }

      id = R.id.ivShadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.ivSize;
      ImageView ivSize = ViewBindings.findChildViewById(rootView, id);
      if (ivSize == null) {
        break missingId;
      }

      // linearLayout through linearLayout4 are looked up exactly like the named views; each must
      // exist under its own ID.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.llAdjust;
      LinearLayout llAdjust = ViewBindings.findChildViewById(rootView, id);
      if (llAdjust == null) {
        break missingId;
      }

      id = R.id.llBorderColor;
      LinearLayout llBorderColor = ViewBindings.findChildViewById(rootView, id);
      if (llBorderColor == null) {
        break missingId;
      }

      id = R.id.llColor;
      LinearLayout llColor = ViewBindings.findChildViewById(rootView, id);
      if (llColor == null) {
        break missingId;
      }

      // The FrameLayout type on this local is what enforces the FrameLayout rule for llEffect.
      id = R.id.llEffect;
      FrameLayout llEffect = ViewBindings.findChildViewById(rootView, id);
      if (llEffect == null) {
        break missingId;
      }

      id = R.id.llEffectView;
      ConstraintLayout llEffectView = ViewBindings.findChildViewById(rootView, id);
      if (llEffectView == null) {
        break missingId;
      }

      id = R.id.llFilter;
      FrameLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llFilterView;
      ConstraintLayout llFilterView = ViewBindings.findChildViewById(rootView, id);
      if (llFilterView == null) {
        break missingId;
      }

      id = R.id.llGlow;
      LinearLayout llGlow = ViewBindings.findChildViewById(rootView, id);
      if (llGlow == null) {
        break missingId;
      }

      id = R.id.llIntensity;
      LinearLayout llIntensity = ViewBindings.findChildViewById(rootView, id);
      if (llIntensity == null) {
        break missingId;
      }

      // llRoot is taken from rootView directly, with no lookup and no null check, because the
      // helper searches only beneath rootView and would not find the root's own ID. The cast
      // throws ClassCastException if rootView is not a LinearLayout. Since it sits between
      // llIntensity and llMain3, a non-LinearLayout root still lets a missing earlier ID be
      // reported first.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.llMain3;
      LinearLayout llMain3 = ViewBindings.findChildViewById(rootView, id);
      if (llMain3 == null) {
        break missingId;
      }

      id = R.id.llMoveShadow;
      LinearLayout llMoveShadow = ViewBindings.findChildViewById(rootView, id);
      if (llMoveShadow == null) {
        break missingId;
      }

      id = R.id.llPersonBorder;
      LinearLayout llPersonBorder = ViewBindings.findChildViewById(rootView, id);
      if (llPersonBorder == null) {
        break missingId;
      }

      id = R.id.llPersonShadow;
      LinearLayout llPersonShadow = ViewBindings.findChildViewById(rootView, id);
      if (llPersonShadow == null) {
        break missingId;
      }

      id = R.id.llRadius;
      LinearLayout llRadius = ViewBindings.findChildViewById(rootView, id);
      if (llRadius == null) {
        break missingId;
      }

      id = R.id.llReplace;
      LinearLayout llReplace = ViewBindings.findChildViewById(rootView, id);
      if (llReplace == null) {
        break missingId;
      }

      id = R.id.llShadow;
      LinearLayout llShadow = ViewBindings.findChildViewById(rootView, id);
      if (llShadow == null) {
        break missingId;
      }

      id = R.id.llShadowAdjust;
      LinearLayout llShadowAdjust = ViewBindings.findChildViewById(rootView, id);
      if (llShadowAdjust == null) {
        break missingId;
      }

      id = R.id.llShadowBorder;
      LinearLayout llShadowBorder = ViewBindings.findChildViewById(rootView, id);
      if (llShadowBorder == null) {
        break missingId;
      }

      id = R.id.llSize;
      LinearLayout llSize = ViewBindings.findChildViewById(rootView, id);
      if (llSize == null) {
        break missingId;
      }

      id = R.id.llSliderView;
      LinearLayout llSliderView = ViewBindings.findChildViewById(rootView, id);
      if (llSliderView == null) {
        break missingId;
      }

      id = R.id.moveProgress;
      ProgressBar moveProgress = ViewBindings.findChildViewById(rootView, id);
      if (moveProgress == null) {
        break missingId;
      }

      id = R.id.radiusProgress;
      ProgressBar radiusProgress = ViewBindings.findChildViewById(rootView, id);
      if (radiusProgress == null) {
        break missingId;
      }

      // The ID is recycler_view, while the local and field are recyclerView; a failure here
      // reports the snake-case resource name.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvAdjust;
      RecyclerView rvAdjust = ViewBindings.findChildViewById(rootView, id);
      if (rvAdjust == null) {
        break missingId;
      }

      id = R.id.rvBorderColor;
      RecyclerView rvBorderColor = ViewBindings.findChildViewById(rootView, id);
      if (rvBorderColor == null) {
        break missingId;
      }

      id = R.id.rvColor;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.rvEffect;
      RecyclerView rvEffect = ViewBindings.findChildViewById(rootView, id);
      if (rvEffect == null) {
        break missingId;
      }

      // Same snake-case-to-camel-case mapping as recycler_view: the resource is sb_adjust, the
      // field sbAdjust.
      id = R.id.sb_adjust;
      SeekBar sbAdjust = ViewBindings.findChildViewById(rootView, id);
      if (sbAdjust == null) {
        break missingId;
      }

      id = R.id.sbBorderSize;
      SeekBar sbBorderSize = ViewBindings.findChildViewById(rootView, id);
      if (sbBorderSize == null) {
        break missingId;
      }

      id = R.id.sbGlow;
      SeekBar sbGlow = ViewBindings.findChildViewById(rootView, id);
      if (sbGlow == null) {
        break missingId;
      }

      id = R.id.sbIntensity;
      SeekBar sbIntensity = ViewBindings.findChildViewById(rootView, id);
      if (sbIntensity == null) {
        break missingId;
      }

      id = R.id.sbRadius;
      SeekBar sbRadius = ViewBindings.findChildViewById(rootView, id);
      if (sbRadius == null) {
        break missingId;
      }

      id = R.id.sizeProgress;
      ProgressBar sizeProgress = ViewBindings.findChildViewById(rootView, id);
      if (sizeProgress == null) {
        break missingId;
      }

      id = R.id.tvAdjust;
      TextView tvAdjust = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjust == null) {
        break missingId;
      }

      id = R.id.tvBorder;
      TextView tvBorder = ViewBindings.findChildViewById(rootView, id);
      if (tvBorder == null) {
        break missingId;
      }

      id = R.id.tvBorderColor;
      TextView tvBorderColor = ViewBindings.findChildViewById(rootView, id);
      if (tvBorderColor == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvGlow;
      TextView tvGlow = ViewBindings.findChildViewById(rootView, id);
      if (tvGlow == null) {
        break missingId;
      }

      id = R.id.tvGlowProgress;
      TextView tvGlowProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvGlowProgress == null) {
        break missingId;
      }

      id = R.id.tvIntensity;
      TextView tvIntensity = ViewBindings.findChildViewById(rootView, id);
      if (tvIntensity == null) {
        break missingId;
      }

      id = R.id.tvIntensityProgress;
      TextView tvIntensityProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvIntensityProgress == null) {
        break missingId;
      }

      id = R.id.tvMove;
      TextView tvMove = ViewBindings.findChildViewById(rootView, id);
      if (tvMove == null) {
        break missingId;
      }

      id = R.id.tvRadius;
      TextView tvRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvRadius == null) {
        break missingId;
      }

      id = R.id.tvRadiusProgress;
      TextView tvRadiusProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvRadiusProgress == null) {
        break missingId;
      }

      id = R.id.tvReplace;
      TextView tvReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }

      id = R.id.tvShadow;
      TextView tvShadow = ViewBindings.findChildViewById(rootView, id);
      if (tvShadow == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // Last lookup; passing it means all required children exist with the expected types.
      id = R.id.tvSizeProgress;
      TextView tvSizeProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeProgress == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments follow the constructor's parameter
      // order exactly, and rootView is cast to LinearLayout again for the root field, so root and
      // llRoot are the same object.
      return new ShadowLayoutBinding((LinearLayout) rootView, borderColorProgress, btnDone,
          clBorderColor, clColor, clGlow, clIntensity, clMain, clMove, clMoveBg, clRadius, clSize,
          colorProgress, glowProgress, intensityProgress, ivAdjust, ivBorder, ivBorderColor,
          ivColor, ivGlow, ivIntensity, ivMove, ivRadius, ivReplace, ivShadow, ivSize, linearLayout,
          linearLayout2, linearLayout3, linearLayout4, llAdjust, llBorderColor, llColor, llEffect,
          llEffectView, llFilter, llFilterView, llGlow, llIntensity, llRoot, llMain3, llMoveShadow,
          llPersonBorder, llPersonShadow, llRadius, llReplace, llShadow, llShadowAdjust,
          llShadowBorder, llSize, llSliderView, moveProgress, radiusProgress, recyclerView,
          rvAdjust, rvBorderColor, rvColor, rvEffect, sbAdjust, sbBorderSize, sbGlow, sbIntensity,
          sbRadius, sizeProgress, tvAdjust, tvBorder, tvBorderColor, tvColor, tvGlow,
          tvGlowProgress, tvIntensity, tvIntensityProgress, tvMove, tvRadius, tvRadiusProgress,
          tvReplace, tvShadow, tvSize, tvSizeProgress);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // form, so the message names the view readably; for a missing tvSize it ends in id/tvSize.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract. With several views
    // missing, only the first in lookup order is reported, so fixing one may reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
