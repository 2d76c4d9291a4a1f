/*
 * Holds the views of the dialog_download_progress layout: a RelativeLayout root with a
 * FrameLayout, a RingProgressBar and a text view. Either inflate overload inflates without
 * attaching, adds the root to the parent when asked, and then calls bind. bind looks up the three
 * views in a fixed order and throws a NullPointerException naming the first missing id, so the
 * binding is either complete or not created.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.netopen.hotbitmapgg.library.view.RingProgressBar;

import selberel.bokehphotoeditor.R;

public final class DialogDownloadProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flProgressBar;

  @NonNull
  public final RingProgressBar rpProgress;

  @NonNull
  public final AppCompatTextView txtDlProgressbar;

  private DialogDownloadProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flProgressBar, @NonNull RingProgressBar rpProgress,
      @NonNull AppCompatTextView txtDlProgressbar) {
    this.rootView = rootView;
    this.flProgressBar = flProgressBar;
    this.rpProgress = rpProgress;
    this.txtDlProgressbar = txtDlProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent, so bind
    // receives the layout's own RelativeLayout. A given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_download_progress, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadProgressBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      // Lookups run frame, ring, then text. If the frame is absent, it is the one reported, even
      // when the others are missing too.
      id = R.id.fl_progress_bar;
      FrameLayout flProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (flProgressBar == null) {
        break missingId;
      }

      id = R.id.rp_progress;
      RingProgressBar rpProgress = ViewBindings.findChildViewById(rootView, id);
      if (rpProgress == null) {
        break missingId;
      }

      id = R.id.txt_dl_progressbar;
      AppCompatTextView txtDlProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (txtDlProgressbar == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type fails with a ClassCastException.
      return new DialogDownloadProgressBinding((RelativeLayout) rootView, flProgressBar, rpProgress,
          txtDlProgressbar);
    }
    // id still holds whichever lookup broke out, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
