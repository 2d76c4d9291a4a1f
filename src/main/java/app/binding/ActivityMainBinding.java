/*
 * Holds typed references to the views of the activity_main layout so callers reach them without
 * repeated lookups. A binding comes from inflate, which inflates the layout and hands the new tree
 * to bind, or from bind directly on a tree inflated elsewhere. bind looks up sixteen required
 * children by id, wraps two of them in nested bindings, and only then calls the private
 * constructor, which stores each reference in a final field. getRoot returns the ConstraintLayout
 * at the top of that tree.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import selberel.bokehphotoeditor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from bind, and every public field is final
 * and set once, which keeps a binding tied to the single tree it was built from.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * The top view of the layout, kept private and read through getRoot, the accessor the
     * ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up under R.id.cardView2, not under an id matching the field name.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatTextView itemTitle;

    @NonNull
    public final RelativeLayout ivCollageMaker;

    @NonNull
    public final RelativeLayout llCartoon;

    @NonNull
    public final LinearLayout llMyCreation;

    @NonNull
    public final LinearLayout llSetting;

    @NonNull
    public final RecyclerView myRecyclerView;

    /**
     * Holds a nested binding rather than a view: bind finds the subtree under
     * R.id.native_big_ad_layout and passes it to NativeBigTopBinding.bind.
     */
    @NonNull
    public final NativeBigTopBinding nativeBigAdLayout;

    /**
     * Also a nested binding, built from the view found under R.id.nativeMedium.
     */
    @NonNull
    public final NativeMediumBinding nativeMedium;

    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * Bound from R.id.recyclerViewIDPhotoMaker, whose capitalisation differs from the field name.
     */
    @NonNull
    public final RecyclerView recyclerViewIdPhotoMaker;

    @NonNull
    public final RelativeLayout rlAutoBlur;

    @NonNull
    public final LinearLayout rlBackground;

    @NonNull
    public final RelativeLayout rlBgList;

    @NonNull
    public final RelativeLayout rlPhotoFrame;

    @NonNull
    public final TextView tv1;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
                                @NonNull AppCompatTextView itemTitle, @NonNull RelativeLayout ivCollageMaker,
                                @NonNull RelativeLayout llCartoon, @NonNull LinearLayout llMyCreation,
                                @NonNull LinearLayout llSetting, @NonNull RecyclerView myRecyclerView,
                                @NonNull NativeBigTopBinding nativeBigAdLayout, @NonNull NativeMediumBinding nativeMedium,
                                @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerViewIdPhotoMaker,
                                @NonNull RelativeLayout rlAutoBlur, @NonNull LinearLayout rlBackground,
                                @NonNull RelativeLayout rlBgList, @NonNull RelativeLayout rlPhotoFrame,
                                @NonNull TextView tv1) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.itemTitle = itemTitle;
        this.ivCollageMaker = ivCollageMaker;
        this.llCartoon = llCartoon;
        this.llMyCreation = llMyCreation;
        this.llSetting = llSetting;
        this.myRecyclerView = myRecyclerView;
        this.nativeBigAdLayout = nativeBigAdLayout;
        this.nativeMedium = nativeMedium;
        this.nestedScrollView = nestedScrollView;
        this.recyclerViewIdPhotoMaker = recyclerViewIdPhotoMaker;
        this.rlAutoBlur = rlAutoBlur;
        this.rlBackground = rlBackground;
        this.rlBgList = rlBgList;
        this.rlPhotoFrame = rlPhotoFrame;
        this.tv1 = tv1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Binds an already inflated activity_main tree. Every listed view is required, and the first
     * null result from ViewBindings.findChildViewById stops the chain so no instance is built.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // id is overwritten just before each lookup, so when a lookup returns null it still names
        // the view that was missing and the throw at the end reports that view. Each cast assumes
        // the layout declares the matching view type; a different type fails with
        // ClassCastException instead of the missing-view error.
        int id = R.id.cardView2;
        CardView cardView2 = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cardView2 != null) {
            id = R.id.itemTitle;
            AppCompatTextView itemTitle2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemTitle2 != null) {
                id = R.id.ivCollageMaker;
                RelativeLayout ivCollageMaker2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (ivCollageMaker2 != null) {
                    id = R.id.llCartoon;
                    RelativeLayout llCartoon2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                    if (llCartoon2 != null) {
                        id = R.id.llMyCreation;
                        LinearLayout llMyCreation2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (llMyCreation2 != null) {
                            id = R.id.llSetting;
                            LinearLayout llSetting2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (llSetting2 != null) {
                                id = R.id.my_recycler_view;
                                RecyclerView myRecyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                if (myRecyclerView2 != null) {
                                    id = R.id.native_big_ad_layout;
                                    // The two nested layouts are fetched as plain View, and only a
                                    // non-null result is handed to the nested bind; an exception
                                    // thrown there leaves this method unchanged because nothing
                                    // here catches it.
                                    View view1 = ViewBindings.findChildViewById(rootView, id);
                                    if (view1 != null) {
                                        NativeBigTopBinding nativeBigAdLayout2 = NativeBigTopBinding.bind(view1);
                                        id = R.id.nativeMedium;
                                        View view2 = ViewBindings.findChildViewById(rootView, id);
                                        if (view2 != null) {
                                            NativeMediumBinding nativeMedium2 = NativeMediumBinding.bind(view2);
                                            id = R.id.nestedScrollView2;
                                            NestedScrollView nestedScrollView2 = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                            if (nestedScrollView2 != null) {
                                                id = R.id.recyclerViewIDPhotoMaker;
                                                RecyclerView recyclerViewIdPhotoMaker2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                if (recyclerViewIdPhotoMaker2 != null) {
                                                    id = R.id.rlAutoBlur;
                                                    RelativeLayout rlAutoBlur2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (rlAutoBlur2 != null) {
                                                        id = R.id.rlBackground;
                                                        LinearLayout rlBackground2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (rlBackground2 != null) {
                                                            id = R.id.rlBgList;
                                                            RelativeLayout rlBgList2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (rlBgList2 != null) {
                                                                id = R.id.rlPhotoFrame;
                                                                RelativeLayout rlPhotoFrame2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (rlPhotoFrame2 != null) {
                                                                    id = R.id.tv1;
                                                                    TextView tv12 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tv12 != null) {
                                                                        // The root is cast to ConstraintLayout only here,
                                                                        // after every lookup succeeded, so a root of another
                                                                        // type fails with ClassCastException only when all
                                                                        // sixteen children were present.
                                                                        return new ActivityMainBinding((ConstraintLayout) rootView, cardView2, itemTitle2, ivCollageMaker2, llCartoon2, llMyCreation2, llSetting2, myRecyclerView2, nativeBigAdLayout2, nativeMedium2, nestedScrollView2, recyclerViewIdPhotoMaker2, rlAutoBlur2, rlBackground2, rlBgList2, rlPhotoFrame2, tv12);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. Example: if every view up to
        // my_recycler_view is found but native_big_ad_layout is not, id still holds
        // R.id.native_big_ad_layout and the message ends with that id's full resource name from
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root takes no layout params from a parent and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so LayoutInflater returns the new layout root instead
        // of the parent, and that root is the view bind must receive; a non-null parent still
        // supplies layout params during inflation.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // Attaching here rather than through inflate keeps root as the value passed to bind;
            // with attachToParent true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }
}
