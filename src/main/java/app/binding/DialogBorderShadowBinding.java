/*
 * Binds the border-and-shadow dialog from the dialog_border_shadow layout, giving typed access to
 * two seek bars, the app's border and shadow option views, cancel and OK texts, and a container.
 * bind finds each child below the root in a fixed order and names the missing id if one is absent.
 * The container is not searched for like the others. The root FrameLayout itself fills it, so
 * containerView and getRoot return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.collagemaker.ui.custom.OptionBorderView;
import selberel.bokehphotoeditor.collagemaker.ui.custom.OptionShadowView;

public final class DialogBorderShadowBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final SeekBar borderSeekBar;
    @androidx.annotation.NonNull
    public final OptionBorderView borderView;
    @androidx.annotation.NonNull
    public final TextView cancelView;
    @androidx.annotation.NonNull
    public final FrameLayout containerView;
    @androidx.annotation.NonNull
    public final TextView okView;
    @androidx.annotation.NonNull
    public final SeekBar shadowSeekBar;
    @androidx.annotation.NonNull
    public final OptionShadowView shadowView;
    @androidx.annotation.NonNull
    private final FrameLayout rootView;

    /**
     * bind passes the same FrameLayout as both frameLayout and frameLayout2, so rootView and
     * containerView point at one view.
     */
    private DialogBorderShadowBinding(@androidx.annotation.NonNull FrameLayout frameLayout, @androidx.annotation.NonNull SeekBar seekBar, @androidx.annotation.NonNull OptionBorderView optionBorderView, @androidx.annotation.NonNull TextView textView, @androidx.annotation.NonNull FrameLayout frameLayout2, @androidx.annotation.NonNull TextView textView2, @androidx.annotation.NonNull SeekBar seekBar2, @androidx.annotation.NonNull OptionShadowView optionShadowView) {
        this.rootView = frameLayout;
        this.borderSeekBar = seekBar;
        this.borderView = optionBorderView;
        this.cancelView = textView;
        this.containerView = frameLayout2;
        this.okView = textView2;
        this.shadowSeekBar = seekBar2;
        this.shadowView = optionShadowView;
    }

    @androidx.annotation.NonNull
    public static DialogBorderShadowBinding bind(@androidx.annotation.NonNull View view) {
        // i tracks the id being searched. If borderView is missing, for instance, i is
        // R.id.borderView when control reaches the throw.
        int i = R.id.borderSeekBar;
        SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, i);
        if (seekBar != null) {
            i = R.id.borderView;
            OptionBorderView optionBorderView = (OptionBorderView) ViewBindings.findChildViewById(view, i);
            if (optionBorderView != null) {
                i = R.id.cancelView;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    // This cast runs only once the first three children are found. A root of the
                    // wrong type therefore raises ClassCastException only in that case; otherwise
                    // the missing-view exception comes first.
                    FrameLayout frameLayout = (FrameLayout) view;
                    i = R.id.okView;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.shadowSeekBar;
                        SeekBar seekBar2 = (SeekBar) ViewBindings.findChildViewById(view, i);
                        if (seekBar2 != null) {
                            i = R.id.shadowView;
                            // Cast to the app's OptionShadowView, so any other class under this id
                            // fails with ClassCastException.
                            OptionShadowView optionShadowView = (OptionShadowView) ViewBindings.findChildViewById(view, i);
                            if (optionShadowView != null) {
                                // frameLayout is passed twice, filling both the root and
                                // containerView.
                                return new DialogBorderShadowBinding(frameLayout, seekBar, optionBorderView, textView, frameLayout, textView2, seekBar2, optionShadowView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static DialogBorderShadowBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogBorderShadowBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false even when z is true. The parent only shapes the root's
        // layout parameters, and attaching happens below.
        View viewInflate = layoutInflater.inflate(R.layout.dialog_border_shadow, viewGroup, false);
        if (z) {
            // Needs a non-null viewGroup whenever z is true.
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // ViewBinding
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
