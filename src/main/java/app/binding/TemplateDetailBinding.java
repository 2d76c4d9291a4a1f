/*
 * Binds the activity_template_detail layout, a LinearLayout root holding a RecyclerView, two text
 * views and four container layouts. inflate builds the tree and hands the root to bind. bind
 * checks the seven ids in a fixed order and returns a binding whose fields are all non-null. If an
 * id is absent, bind throws a NullPointerException naming the first one it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import selberel.bokehphotoeditor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TemplateDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout collpasingBannerView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final RelativeLayout rlBgView;

  @NonNull
  public final RelativeLayout rlWidthView;

  @NonNull
  public final RecyclerView templateView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final AppCompatTextView tvDone;

  private TemplateDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout collpasingBannerView, @NonNull RelativeLayout containerLayout,
      @NonNull RelativeLayout rlBgView, @NonNull RelativeLayout rlWidthView,
      @NonNull RecyclerView templateView, @NonNull TextView tv1,
      @NonNull AppCompatTextView tvDone) {
    this.rootView = rootView;
    this.collpasingBannerView = collpasingBannerView;
    this.containerLayout = containerLayout;
    this.rlBgView = rlBgView;
    this.rlWidthView = rlWidthView;
    this.templateView = templateView;
    this.tv1 = tv1;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here; attachToRoot stays false so bind
    // receives the layout root, and the optional attach below needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_template_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if several views are absent, the error names
      // the first one in this sequence, starting here.
      id = R.id.collpasingBannerView;
      LinearLayout collpasingBannerView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (collpasingBannerView == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      RelativeLayout containerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.rlBgView;
      RelativeLayout rlBgView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBgView == null) {
        break missingId;
      }

      id = R.id.rlWidthView;
      RelativeLayout rlWidthView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlWidthView == null) {
        break missingId;
      }

      id = R.id.templateView;
      // A view with this id that is not a RecyclerView fails the cast with ClassCastException
      // instead of the missing-view error; the same holds for every typed lookup in this method.
      RecyclerView templateView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (templateView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvDone;
      AppCompatTextView tvDone = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching the type getRoot returns; otherwise this cast
      // throws ClassCastException.
      return new TemplateDetailBinding((LinearLayout) rootView, collpasingBannerView,
          containerLayout, rlBgView, rlWidthView, templateView, tv1, tvDone);
    }
    // Runs only on a break from the block above; getResourceName turns the stored int into a
    // readable name, such as one ending in id/tvDone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
