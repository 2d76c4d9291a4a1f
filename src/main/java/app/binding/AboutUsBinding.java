/*
 * Holds typed references to the views of the activity_about_us layout. The inflate methods build
 * the view tree and pass it to bind, which finds each required child by id and then calls the
 * private constructor; inside this class only bind calls that constructor. Every public field is
 * final and is set once, so a binding always points at the tree it was bound to. Callers keep the
 * instance, read views such as tvVersionname from it, and put getRoot on screen.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import selberel.bokehphotoeditor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AboutUsBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private, so callers reach it only through getRoot, which returns
   * it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final AppCompatTextView headerTextView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llFrom;

  @NonNull
  public final RelativeLayout rlTopNav;

  @NonNull
  public final AppCompatTextView tvVersionname;

  private AboutUsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImageView,
      @NonNull AppCompatTextView headerTextView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llFrom, @NonNull RelativeLayout rlTopNav,
      @NonNull AppCompatTextView tvVersionname) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.headerTextView = headerTextView;
    this.ivLogo = ivLogo;
    this.llFrom = llFrom;
    this.rlTopNav = rlTopNav;
    this.tvVersionname = tvVersionname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes have no container to form layout params
    // from, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here. The parent is still given so the root gets layout
    // params from it, and the attaching, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // A break out of this block skips the return and falls through to the throw, with id still
    // holding the view that was not found. For example, if backImageView is found but
    // headerTextView is not, id equals R.id.headerTextView at the break and the message names that
    // view.
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      AppCompatTextView headerTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_from;
      LinearLayout llFrom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFrom == null) {
        break missingId;
      }

      id = R.id.rl_top_nav;
      RelativeLayout rlTopNav = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTopNav == null) {
        break missingId;
      }

      id = R.id.tv_versionname;
      AppCompatTextView tvVersionname = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersionname == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root that is not a
      // RelativeLayout throws ClassCastException here.
      return new AboutUsBinding((RelativeLayout) rootView, backImageView, headerTextView, ivLogo,
          llFrom, rlTopNav, tvVersionname);
    }
    // getResourceName turns the int id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
