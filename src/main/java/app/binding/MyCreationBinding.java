/*
 * Binds the activity_my_creation layout: inflate creates the tree and passes it to bind, which
 * looks up seven children in a fixed order and stores them with the ConstraintLayout root. The
 * included native block is wrapped in its own NativeBigTopBinding. Lookups stop at the first
 * missing id, so the exception names only that one even if later ones are also missing. The fields
 * are set once in the private constructor, so a binding holds the views found at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

public final class MyCreationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout collapsingBannerLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView creationList;

  /**
   * Wraps the included layout rather than exposing it as a plain View, so its own child views are
   * reached through this binding.
   */
  @NonNull
  public final NativeBigTopBinding nativeBigBinding;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView noneText;

  private MyCreationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage,
      @NonNull LinearLayout collapsingBannerLayout, @NonNull RelativeLayout headerLayout,
      @NonNull RecyclerView creationList, @NonNull NativeBigTopBinding nativeBigBinding,
      @NonNull NestedScrollView scrollView, @NonNull TextView noneText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.collapsingBannerLayout = collapsingBannerLayout;
    this.headerLayout = headerLayout;
    this.creationList = creationList;
    this.nativeBigBinding = nativeBigBinding;
    this.scrollView = scrollView;
    this.noneText = noneText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and parent only supplies layout params; the
    // addView below attaches instead, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCreationBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.backImg;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when rootView is not a ViewGroup, so in that case bind fails on this first id.
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.collpasingBannerView;
      LinearLayout collapsingBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingBannerLayout == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.lv_my_creation;
      RecyclerView creationList = ViewBindings.findChildViewById(rootView, id);
      if (creationList == null) {
        break missingId;
      }

      id = R.id.nativeBig;
      // The include is found as a plain View and then wrapped in its own binding. Only its
      // presence is checked here; its children are left to NativeBigTopBinding.bind.
      View nativeBig = ViewBindings.findChildViewById(rootView, id);
      if (nativeBig == null) {
        break missingId;
      }
      NativeBigTopBinding binding_nativeBigBinding = NativeBigTopBinding.bind(nativeBig);

      // This id constant is read from the com.karumi.dexter R class instead of the app's R, so the
      // lookup only succeeds if that constant matches the scrollView id in this layout.
      id = com.karumi.dexter.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvNone;
      TextView noneText = ViewBindings.findChildViewById(rootView, id);
      if (noneText == null) {
        break missingId;
      }

      // The root is cast, not looked up; it must be a ConstraintLayout, or a ClassCastException is
      // thrown after all the children were found.
      return new MyCreationBinding((ConstraintLayout) rootView, backImage, collapsingBannerLayout,
          headerLayout, creationList, binding_nativeBigBinding, scrollView, noneText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
