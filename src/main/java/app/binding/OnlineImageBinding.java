/*
 * Wraps the activity_online_image layout, a ConstraintLayout holding a NestedScrollView, a
 * RecyclerView, several image, text and container views, and two included sub-layouts, in typed
 * fields. inflate builds the tree and passes its root to bind. bind resolves each of the fourteen
 * required children in a fixed order and wraps the two included roots in their own
 * NativeBigTopBinding. The binding is constructed only when every lookup succeeds; otherwise the
 * first missing id is reported through a NullPointerException.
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

public final class OnlineImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final LinearLayout collpasingBannerView;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final ImageView ivPreview;

    /**
     * nativeAd1 and nativeBig are nested bindings rather than plain views, so their children are
     * reached through these objects and not through fields of this class.
     */
    @NonNull
    public final NativeBigTopBinding nativeAd1;

    @NonNull
    public final NativeBigTopBinding nativeBig;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ImageView previewBackImg;

    @NonNull
    public final RecyclerView recycle;

    /**
     * rlPreview and rlPreviewLower come from two different ids, rlPreview and rl_preview, so they
     * are separate views despite the similar names.
     */
    @NonNull
    public final LinearLayout rlPreview;

    @NonNull
    public final RelativeLayout rlPreviewLower;

    @NonNull
    public final RelativeLayout rlPreviewHeader;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView tvUseBackground;

    private OnlineImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
            @NonNull LinearLayout collpasingBannerView, @NonNull RelativeLayout header,
            @NonNull ImageView ivPreview, @NonNull NativeBigTopBinding nativeAd1,
            @NonNull NativeBigTopBinding nativeBig, @NonNull NestedScrollView nestedScrollView,
            @NonNull ImageView previewBackImg, @NonNull RecyclerView recycle,
            @NonNull LinearLayout rlPreview, @NonNull RelativeLayout rlPreviewLower,
            @NonNull RelativeLayout rlPreviewHeader, @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView tvUseBackground) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.collpasingBannerView = collpasingBannerView;
        this.header = header;
        this.ivPreview = ivPreview;
        this.nativeAd1 = nativeAd1;
        this.nativeBig = nativeBig;
        this.nestedScrollView = nestedScrollView;
        this.previewBackImg = previewBackImg;
        this.recycle = recycle;
        this.rlPreview = rlPreview;
        this.rlPreviewLower = rlPreviewLower;
        this.rlPreviewHeader = rlPreviewHeader;
        this.title = title;
        this.tvUseBackground = tvUseBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params. The explicit
        // addView below then does the attaching, so attachToParent true with a null parent cannot
        // work.
        View root = inflater.inflate(R.layout.activity_online_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineImageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this block and carries its id to the throw below. The
        // constructor is reached only if all fourteen child lookups succeed.
        missingId: {
            id = R.id.backImg;
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.collpasingBannerView;
            LinearLayout collpasingBannerView = ViewBindings.findChildViewById(rootView, id);
            if (collpasingBannerView == null) {
                break missingId;
            }

            id = R.id.header;
            RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.iv_preview;
            ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
            if (ivPreview == null) {
                break missingId;
            }

            id = R.id.nativeAd1;
            // The included block is fetched as a plain View because it is handed to
            // NativeBigTopBinding.bind, which receives that view as its root.
            View nativeAd1 = ViewBindings.findChildViewById(rootView, id);
            if (nativeAd1 == null) {
                break missingId;
            }
            // Binding the nested block right after its lookup means the nativeBig lookup below
            // runs only after this call has returned.
            NativeBigTopBinding binding_nativeAd1 = NativeBigTopBinding.bind(nativeAd1);

            id = R.id.nativeBig;
            View nativeBig = ViewBindings.findChildViewById(rootView, id);
            if (nativeBig == null) {
                break missingId;
            }
            NativeBigTopBinding binding_nativeBig = NativeBigTopBinding.bind(nativeBig);

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.preview_backImg;
            ImageView previewBackImg = ViewBindings.findChildViewById(rootView, id);
            if (previewBackImg == null) {
                break missingId;
            }

            id = R.id.recycle;
            RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
            if (recycle == null) {
                break missingId;
            }

            id = R.id.rlPreview;
            LinearLayout rlPreview = ViewBindings.findChildViewById(rootView, id);
            if (rlPreview == null) {
                break missingId;
            }

            id = R.id.rl_preview;
            RelativeLayout rlPreviewLower = ViewBindings.findChildViewById(rootView, id);
            if (rlPreviewLower == null) {
                break missingId;
            }

            id = R.id.rl_previewheader;
            RelativeLayout rlPreviewHeader = ViewBindings.findChildViewById(rootView, id);
            if (rlPreviewHeader == null) {
                break missingId;
            }

            // The title id is taken from com.karumi.dexter.R instead of the app's R class. The
            // lookup therefore matches whichever view in this layout carries that library-declared
            // id.
            id = com.karumi.dexter.R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_use_background;
            AppCompatTextView tvUseBackground = ViewBindings.findChildViewById(rootView, id);
            if (tvUseBackground == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, so a view whose root is some other type
            // fails with a ClassCastException even after every child was found.
            return new OnlineImageBinding((ConstraintLayout) rootView, backImg,
                    collpasingBannerView, header, ivPreview, binding_nativeAd1,
                    binding_nativeBig, nestedScrollView, previewBackImg, recycle, rlPreview,
                    rlPreviewLower, rlPreviewHeader, title, tvUseBackground);
        }
        // getResourceName converts the int id into its package:type/entry form so the exception
        // message names the missing view. For example, it names the tv_use_background entry when
        // that is the first one absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
