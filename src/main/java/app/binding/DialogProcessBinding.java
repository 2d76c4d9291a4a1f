/*
 * Binds the dialog_process layout, whose RelativeLayout root holds a FrameLayout, a
 * LottieAnimationView and a TextView, all required. inflate inflates the layout and passes its
 * root to bind; bind finds the three children in a fixed order and builds the binding only when
 * all are present, otherwise it throws naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import selberel.bokehphotoeditor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogProcessBinding implements ViewBinding {
    @NonNull
    private final android.widget.RelativeLayout rootView;

    @NonNull
    public final FrameLayout flProgressBar;

    /**
     * Typed as LottieAnimationView, so the layout must declare that class under R.id.gifView or
     * the cast in bind fails.
     */
    @NonNull
    public final LottieAnimationView gifView;

    @NonNull
    public final TextView txtDlProgressbar;

    private DialogProcessBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull FrameLayout flProgressBar,
                                 @NonNull LottieAnimationView gifView, @NonNull TextView txtDlProgressbar) {
        this.rootView = rootView;
        this.flProgressBar = flProgressBar;
        this.gifView = gifView;
        this.txtDlProgressbar = txtDlProgressbar;
    }

    @Override
    @NonNull
    public android.widget.RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogProcessBinding bind(@NonNull View rootView) {
        // Lookups run in the order fl_progress_bar, gifView, txt_dl_progressbar; if the first two
        // are both missing, only fl_progress_bar is reported, because the chain stops at the first
        // null.
        int id = R.id.fl_progress_bar;
        FrameLayout flProgressBar2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (flProgressBar2 != null) {
            id = R.id.gifView;
            LottieAnimationView gifView2 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (gifView2 != null) {
                id = R.id.txt_dl_progressbar;
                TextView txtDlProgressbar2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (txtDlProgressbar2 != null) {
                    // The root cast comes only after all three lookups succeed, so a wrong root
                    // type surfaces as ClassCastException only in that case.
                    return new DialogProcessBinding((android.widget.RelativeLayout) rootView, flProgressBar2, gifView2, txtDlProgressbar2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root instead of the parent, which is
        // what bind needs; any attaching happens on the next lines.
        View root = inflater.inflate(R.layout.dialog_process, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
