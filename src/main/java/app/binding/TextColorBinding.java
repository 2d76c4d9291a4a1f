/*
 * Binds the activity_text_color layout, whose root is a ConstraintLayout. inflate creates the tree
 * and passes its root to bind, which finds six child views by id. For the view with id nativeBig,
 * bind builds a nested NativeBigBinding. Lookups run in a fixed order and stop at the first absent
 * id, which is reported by resource name in a NullPointerException, so a returned binding has
 * every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import selberel.bokehphotoeditor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout collpasingBannerView;

  @NonNull
  public final ImageView imageback;

  @NonNull
  public final AppCompatTextView imageclose;

  /**
   * Holds the nested binding created from the view with id nativeBig, not that view itself.
   */
  @NonNull
  public final NativeBigBinding nativeBig;

  @NonNull
  public final RecyclerView recyclerviewcolor;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final RelativeLayout topBackContainer;

  /**
   * Private; bind is the only caller, so each argument has been found before it is stored.
   */
  private TextColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout collpasingBannerView, @NonNull ImageView imageback,
      @NonNull AppCompatTextView imageclose, @NonNull NativeBigBinding nativeBig,
      @NonNull RecyclerView recyclerviewcolor, @NonNull NestedScrollView scroll,
      @NonNull RelativeLayout topBackContainer) {
    this.rootView = rootView;
    this.collpasingBannerView = collpasingBannerView;
    this.imageback = imageback;
    this.imageclose = imageclose;
    this.nativeBig = nativeBig;
    this.recyclerviewcolor = recyclerviewcolor;
    this.scroll = scroll;
    this.topBackContainer = topBackContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, as bind requires;
    // attachToParent true with a null parent makes the addView below throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_text_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextColorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.collpasingBannerView;
      LinearLayout collpasingBannerView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (collpasingBannerView == null) {
        break missingId;
      }

      id = R.id.imageback;
      ImageView imageback = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageback == null) {
        break missingId;
      }

      id = R.id.imageclose;
      AppCompatTextView imageclose = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (imageclose == null) {
        break missingId;
      }

      id = R.id.nativeBig;
      // Fetched as an untyped View because it is handed straight to NativeBigBinding.bind; only
      // its presence is checked here.
      View nativeBig = ViewBindings.findChildViewById(rootView, id);
      if (nativeBig == null) {
        break missingId;
      }
      // The nested bind runs before the last three lookups, so anything it throws ends this method
      // before recyclerviewcolor, scroll and top_back_container are checked.
      NativeBigBinding binding_nativeBig = NativeBigBinding.bind(nativeBig);

      id = R.id.recyclerviewcolor;
      RecyclerView recyclerviewcolor = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewcolor == null) {
        break missingId;
      }

      id = R.id.scroll;
      // The NestedScrollView is required too; a view with this id of another type fails the cast
      // with ClassCastException.
      NestedScrollView scroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.top_back_container;
      RelativeLayout topBackContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBackContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, the type getRoot declares; otherwise this cast throws
      // ClassCastException.
      return new TextColorBinding((ConstraintLayout) rootView, collpasingBannerView, imageback,
          imageclose, binding_nativeBig, recyclerviewcolor, scroll, topBackContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
