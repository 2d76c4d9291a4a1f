/*
 * Gives typed access to the views of the activity_template layout. The inflate overloads build the
 * view tree and hand its root to bind. bind looks up each required child by id, wraps the two
 * nested ad sections in their own binding classes, and creates the instance only when every lookup
 * succeeds. A missing view stops binding with a NullPointerException that names the resource id
 * that failed. The root must be a LinearLayout, because bind casts it to one.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import selberel.bokehphotoeditor.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTemplateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final LinearLayout collapsingBannerView;

    /**
     * Child binding that NativeBigBinding.bind builds on the view found under R.id.nativeBig, so
     * its fields reach into that nested section.
     */
    @NonNull
    public final NativeBigBinding nativeBig;

    /**
     * Child binding built by NativeSmallAdBinding.bind on the view found under R.id.nativeSmall.
     */
    @NonNull
    public final NativeSmallAdBinding nativeSmall;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlTopNav;

    @NonNull
    public final AppCompatTextView title;

    private ActivityTemplateBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
                                    @NonNull LinearLayout collapsingBannerView, @NonNull NativeBigBinding nativeBig,
                                    @NonNull NativeSmallAdBinding nativeSmall, @NonNull NestedScrollView nestedScrollView,
                                    @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTopNav,
                                    @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.collapsingBannerView = collapsingBannerView;
        this.nativeBig = nativeBig;
        this.nativeSmall = nativeSmall;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.rlTopNav = rlTopNav;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is attached nowhere and gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can derive layout params
        // from it, and the view is attached by hand below. When attachToParent is true the parent
        // must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTemplateBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. A break out of the labeled block leaves it at
        // the id that failed, and the code after the block turns that id into the exception
        // message.
        int id;
        missingId: {
            id = R.id.backImg;
            ImageView backImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.collpasingBannerView;
            LinearLayout collapsingBannerView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (collapsingBannerView == null) {
                break missingId;
            }

            id = R.id.nativeBig;
            View nativeBig = ViewBindings.findChildViewById(rootView, id);
            if (nativeBig == null) {
                break missingId;
            }
            // The nested section is bound as soon as it is found, so a view missing inside it
            // throws from NativeBigBinding.bind before the later ids here are checked.
            NativeBigBinding binding_nativeBig = NativeBigBinding.bind(nativeBig);

            id = R.id.nativeSmall;
            View nativeSmall = ViewBindings.findChildViewById(rootView, id);
            if (nativeSmall == null) {
                break missingId;
            }
            NativeSmallAdBinding binding_nativeSmall = NativeSmallAdBinding.bind(nativeSmall);

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_top_nav;
            RelativeLayout rlTopNav = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlTopNav == null) {
                break missingId;
            }

            // This id is read from the com.karumi.dexter R class, while every other id here comes
            // from the app's own R.
            id = com.karumi.dexter.R.id.title;
            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all eight lookups found a view; the root itself is cast to
            // LinearLayout here rather than looked up.
            return new ActivityTemplateBinding((LinearLayout) rootView, backImg,
                    collapsingBannerView, binding_nativeBig, binding_nativeSmall, nestedScrollView,
                    recyclerView, rlTopNav, title);
        }
        // For example, if rl_top_nav is absent, every earlier id was found and id still holds
        // R.id.rl_top_nav. The message then ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
