/*
 * Builds the collage editor's dialogs and hands each one back to the caller. There is a
 * bottom-anchored add-image menu, centered edit-image and select-photo menus, a border/shadow
 * slider panel, a gesture hint dialog and several AlertDialog prompts. The custom dialogs inflate
 * a layout into a translucent, untitled Dialog and adjust its window to fill the screen without
 * dimming. Their buttons forward clicks to a caller-supplied listener interface, and each callback
 * is skipped when that listener is null. The AlertDialog helpers cast the Context to Activity and
 * return null instead of a dialog when the context is null or the activity is finishing.
 */
package selberel.bokehphotoeditor.collagemaker.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.collagemaker.ui.custom.OptionBorderView;
import selberel.bokehphotoeditor.collagemaker.ui.custom.OptionShadowView;
import selberel.bokehphotoeditor.collagemaker.ui.fragment.CreateFrameFragment;

/**
 * Layouts are inflated with a null parent because the inflated tree becomes the dialog's content
 * view, and Lint would otherwise flag every such inflate call.
 */
@SuppressLint("InflateParams")
public class DialogHelper {

    /**
     * Mode values read only by showEditImageDialog. MODE_HIDE_EDIT hides the edit and border-color
     * entries, MODE_HIDE_BACKGROUND hides the background entry, and MODE_DEFAULT or any other
     * value hides nothing.
     */
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_HIDE_EDIT = 2;
    public static final int MODE_HIDE_BACKGROUND = 3;


    /**
     * Camera, gallery, sticker and text entries only notify the listener and leave the menu open.
     * The two background entries dismiss first and then notify, and cancel just dismisses. The
     * dialog is returned whether or not it was shown.
     */
    public static Dialog showAddImageDialog(Context context, final AddImageListener addListener, boolean isShow) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.dialog_add_image, null);
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes(); // don't dim behind the dialog
        // lp is the window's own attributes object, not a copy. These edits are picked up when the
        // window is added at show time without a setAttributes call. BOTTOM gravity together with
        // full width and height places the layout at the bottom of a screen-sized window.
        lp.gravity = Gravity.BOTTOM;
        lp.flags = lp.flags & ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.setContentView(dialogView);

        // These four entries do not dismiss the menu, so it stays on screen while the listener
        // handles the click.
        View dialogAddPhotoView = dialogView.findViewById(R.id.cameraView);
        dialogAddPhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addListener != null) {
                    addListener.onCameraClick();
                }
            }
        });

        View dialogChoosePhotoView = dialogView.findViewById(R.id.galleryView);
        dialogChoosePhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addListener != null) {
                    addListener.onLibraryClick();
                }
            }
        });

        View dialogAddSticker = dialogView.findViewById(R.id.stickerView);
        dialogAddSticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addListener != null) {
                    addListener.onStickerClick();
                }
            }
        });

        View btnAddText = dialogView.findViewById(R.id.textView);
        btnAddText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addListener != null) {
                    addListener.onTextClick();
                }
            }
        });


        View dialogAlterBackgroundView = dialogView.findViewById(R.id.alterBackgroundView);
        dialogAlterBackgroundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Dismissal is requested before the callback, so the menu is already closing when
                // the listener reacts.
                dialog.dismiss();
                if (addListener != null) {
                    addListener.onAlterBackgroundClick();
                }
            }
        });

        View dialogAlterBackgroundColorView = dialogView.findViewById(R.id.alterBackgroundColorView);
        dialogAlterBackgroundColorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (addListener != null) {
                    addListener.onAlterBackgroundColorClick();
                }
            }
        });

        View dialogCancelView = dialogView.findViewById(R.id.cancelView);
        dialogCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // special case: frame
        if (addListener != null && addListener instanceof CreateFrameFragment) {
            // GONE also removes the sticker entry's space from the layout. A null listener fails
            // the instanceof test, so the entry stays visible in that case.
            dialogAddSticker.setVisibility(View.GONE);
        }
        // When isShow is false the dialog is fully wired but not shown, and the slide-in animation
        // is started only on this path. Any exception from loading the animation or showing is
        // printed and swallowed, and the dialog is still returned.
        if (isShow) {
            try {
                dialogView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom));
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return dialog;
    }

    /**
     * Two seek bars drive live previews on the border and shadow views. The chosen sizes reach the
     * listener only when OK is pressed. Cancel, a touch outside, or a tap on the root view closes
     * the panel without notifying the listener.
     */
    @SuppressLint("NewApi")
    public static Dialog showBorderShadowDialog(final Context context, final BorderShadowListener listener, boolean isShow) {
        final View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_border_shadow, null);
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes(); // don't dim behind the dialog
        lp.gravity = Gravity.CENTER;
        lp.flags = lp.flags & ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);

        // getDimension returns the resource converted to pixels as a float. Progress is scaled
        // against this maximum in both the preview and the OK handler.
        final float MAX_BORDER_SIZE = context.getResources().getDimension(R.dimen.max_border_size);
        final OptionBorderView borderView = dialogView.findViewById(R.id.borderView);
        final SeekBar borderSeekBar = dialogView.findViewById(R.id.borderSeekBar);
        borderSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is treated as a percentage of the maximum. For example, with a maximum
                // of 20 px a progress of 50 gives 20 * 0.5 = 10.0 px.
                float borderSize = MAX_BORDER_SIZE * (progress / 100f);
                borderView.setBorderSize(borderSize);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        final SeekBar shadowSeekBar = dialogView.findViewById(R.id.shadowSeekBar);
        final OptionShadowView shadowView = dialogView.findViewById(R.id.shadowView);
        final float MAX_SHADOW_SIZE = context.getResources().getDimension(R.dimen.max_shadow_size);
        shadowSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The shadow size is cut down to an int. For example, with a maximum of 15 px a
                // progress of 50 gives 7.5, which becomes 7.
                int shadowSize = (int) (MAX_SHADOW_SIZE * (progress / 100f));
                shadowView.setShadowSize(shadowSize);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Runs after layout so that borderView has a measured width and height. It centers a
        // rectangle of borderView's size inside a square whose side is shadow_view_size. For
        // example, a side of 100 and a 60x40 border view give left 20, top 30, right 80, bottom
        // 70. The listener removes itself so this happens only once. removeOnGlobalLayoutListener
        // is an API 16 call, covered by the NewApi suppression on the method.
        borderView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect bounds = new Rect();
                float tmp = context.getResources().getDimension(R.dimen.shadow_view_size);
                bounds.top = (int) ((tmp - borderView.getHeight()) / 2);
                bounds.left = (int) ((tmp - borderView.getWidth()) / 2);
                bounds.right = bounds.left + borderView.getWidth();
                bounds.bottom = bounds.top + borderView.getHeight();
                shadowView.setDrawableBounds(bounds);
                borderView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            }
        });

        // Closes the panel without reporting anything, leaving the caller's sizes unchanged.
        View cancelView = dialogView.findViewById(R.id.cancelView);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialogView.findViewById(R.id.okView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recomputes both sizes from the current progress with the same formulas as the
                // previews, so the listener receives exactly what was previewed. Border is
                // reported before shadow, and the int shadow size is widened to float by the
                // interface signature.
                float borderSize = MAX_BORDER_SIZE * (borderSeekBar.getProgress() / 100f);
                int shadowSize = (int) (MAX_SHADOW_SIZE * (shadowSeekBar.getProgress() / 100f));
                dialog.dismiss();
                if (listener != null) {
                    listener.onBorderChanged(borderSize);
                    listener.onShadowChanged(shadowSize);
                }
            }
        });


        // A failure while showing is printed and ignored, and the dialog is still returned.
        if (isShow) {
            try {
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A tap that reaches the root view itself closes the panel, like the cancel button,
        // without notifying the listener.
        dialogView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Each entry except cancel forwards to the listener and leaves the menu open. Cancel dismisses
     * and reports onCancel2, and a back-press cancel reports onCancel2 through the cancel
     * listener. mode then hides entries as described at the MODE constants.
     */
    public static Dialog showEditImageDialog(Context context, final EditImageListener listener, int mode, boolean isShow) {
        final View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_edit_image, null);
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes(); // don't dim behind the dialog
        lp.gravity = Gravity.CENTER;
        lp.flags = lp.flags & ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.setContentView(dialogView);

        // Runs when the dialog is cancelled, for example by the back key. It does not run on a
        // plain dismiss().
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (listener != null) {
                    listener.onCancel2();
                }
            }
        });

        View btnRemoveView = dialogView.findViewById(R.id.removeView);
        btnRemoveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRemoveClick();
                }
            }
        });

        View dialogAlterBackgroundView = dialogView.findViewById(R.id.alterBackgroundView);
        dialogAlterBackgroundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onAlterBackgroundClick();
                }
            }
        });

        View dialogBorderShadowView = dialogView.findViewById(R.id.borderShadowView);
        dialogBorderShadowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onBorderShadowClick();
                }
            }
        });

        View cancelView = dialogView.findViewById(R.id.cancelView);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss() does not fire the OnCancelListener above, so onCancel2 is called
                // explicitly and is reported only once per close.
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel2();
                }
            }
        });

        View dialogEditView = dialogView.findViewById(R.id.editView);
        dialogEditView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEditClick();
                }
            }
        });


        View dialogBorderColorView = dialogView.findViewById(R.id.borderColorView);
        dialogBorderColorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBorderColorClick();
                }
            }
        });
        // Hiding happens after all click listeners are set, so hidden entries keep their handlers
        // but cannot be tapped.
        if (mode == MODE_HIDE_EDIT) {
            dialogEditView.setVisibility(View.GONE);
            dialogBorderColorView.setVisibility(View.GONE);
        } else if (mode == MODE_HIDE_BACKGROUND) {
            dialogAlterBackgroundView.setVisibility(View.GONE);
        }
        if (isShow) {
            try {
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return dialog;
    }

    /**
     * Uses the default dialog theme with no title and a transparent window background, so only the
     * layout's own drawing is visible. Both buttons simply close it, and the dialog is returned
     * without being shown here.
     */
    public static Dialog showGestureDialog(Context context, boolean isShow) {
        final Dialog dialog = new Dialog(context);
        // The no-title feature must be requested before setContentView. Requesting a window
        // feature after content is set throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_gesture);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);

        ImageView ivClose = dialog.findViewById(R.id.iv_close);
        TextView tvMakeNow = dialog.findViewById(R.id.tvMakeNow);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tvMakeNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Callbacks used by both showEditImageDialog and showSelectPhotoDialog. onCancel2 is reported
     * when either dialog is closed by its cancel entry or cancelled by the system.
     */
    public interface EditImageListener {
        void onCancel2();

        void onRemoveClick();

        void onAlterBackgroundClick();

        void onBorderColorClick();

        void onEditClick();

        void onBorderShadowClick();

    }

    /**
     * Callbacks for the add-image menu and the add actions of showSelectPhotoDialog.
     */
    public interface AddImageListener {
        void onAlterBackgroundClick();

        void onStickerClick();

        void onLibraryClick();

        void onAlterBackgroundColorClick();

        void onCameraClick();

        void onTextClick();
    }


    /**
     * Combines add actions and edit actions in one centered menu. Every entry dismisses the dialog
     * first and then forwards to a listener. Camera, library and sticker entries go to
     * addListener, while background, border shadow, border color and cancel go to editListener.
     * Either listener may be null, in which case the matching entries only close the dialog.
     */
    @SuppressLint("InflateParams")
    public static Dialog showSelectPhotoDialog(Context context,
                                               final EditImageListener editListener,
                                               final AddImageListener addListener,
                                               boolean isShow) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.dialog_select_photo, null);

        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes(); // don't dim behind the dialog

        lp.gravity = Gravity.CENTER;
        lp.flags = lp.flags & ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.setContentView(dialogView);

        // A system cancel, such as the back key, reports onCancel2 to the edit listener, matching
        // the cancel entry.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialogInterface.dismiss();
                if (editListener != null) {
                    editListener.onCancel2();
                }
            }
        });

        View dialogAddPhotoView = dialogView.findViewById(R.id.cameraView);
        dialogAddPhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (addListener != null) {
                    addListener.onCameraClick();
                }
            }
        });

        View dialogChoosePhotoView = dialogView.findViewById(R.id.libraryView);
        dialogChoosePhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (addListener != null) {
                    addListener.onLibraryClick();
                }
            }
        });

        View dialogAddSticker = dialogView.findViewById(R.id.stickerView);
        dialogAddSticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (addListener != null) {
                    addListener.onStickerClick();
                }
            }
        });

        // The view found here is the background entry, and it forwards to editListener's
        // onAlterBackgroundClick.
        View dialogCancelView = dialogView.findViewById(R.id.alterBackgroundView);
        dialogCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (editListener != null) {
                    editListener.onAlterBackgroundClick();
                }

            }
        });

        View dialogBorderShadowView = dialogView.findViewById(R.id.borderShadowView);
        dialogBorderShadowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (editListener != null) {
                    editListener.onBorderShadowClick();
                }
            }
        });

        View dialogBorderColorView = dialogView.findViewById(R.id.borderColorView);
        dialogBorderColorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (editListener != null) {
                    editListener.onBorderColorClick();
                }
            }
        });

        View cancelView = dialogView.findViewById(R.id.cancelView);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is dismiss() rather than cancel(), so the OnCancelListener does not run and
                // onCancel2 is reported once.
                dialog.dismiss();
                if (editListener != null) {
                    editListener.onCancel2();
                }
            }
        });

        // As in the add-image menu, the slide-in animation only runs when the dialog is shown
        // here. A failure while showing is printed and the dialog is still returned.
        if (isShow) {
            try {
                dialogView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom));
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return dialog;
    }

    /**
     * Non-cancelable prompt with caller-chosen title, message and button labels, all given as
     * resource ids. It returns null without showing anything when the context is null or the
     * activity is finishing. A context that is not an Activity makes the cast throw
     * ClassCastException.
     */
    public static Dialog showConfirmDialogWithButtons(final Context context,
                                                      final int titleId,
                                                      final int messageId,
                                                      final int positiveButtonTextId,
                                                      final int negativeButtonTextId,
                                                      final ConfirmListener listener) {

        if (context == null) {
            return null;
        }
        final Activity activity = (Activity) context;
        if (activity.isFinishing()) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AlertDialog alert = builder.setTitle(titleId)
                .setMessage(messageId)
                .setCancelable(false)
                .setPositiveButton(positiveButtonTextId, new DialogInterface.OnClickListener() {
                    // AlertDialog dismisses itself after a button click, so the positive path only
                    // needs to notify the listener.
                    public void onClick(DialogInterface dialog, int id) {
                        if (listener != null) {
                            listener.onPositiveClick();
                        }
                    }

                })
                .setNegativeButton(negativeButtonTextId, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (listener != null) {
                            listener.onNegativeClick();
                        }
                        // cancel() also closes the dialog, and unlike the positive path it would
                        // run any OnCancelListener the caller sets on the returned dialog.
                        dialog.cancel();
                    }
                }).create();
        alert.show();
        return alert;
    }


    public static Dialog showConfirmDialogById(final Context context,
                                               final int titleId,
                                               final int messageId,
                                               final ConfirmListener listener) {
        // Context must be non-null here, because resources are read before showConfirmDialog's
        // null check runs.
        final String title = context.getResources().getString(titleId);
        final String message = context.getResources().getString(messageId);
        return showConfirmDialog(context, title, message, listener);
    }


    /**
     * Same flow as showConfirmDialogWithButtons, but with already-resolved strings and the
     * platform's OK and Cancel labels.
     */
    public static Dialog showConfirmDialog(final Context context,
                                           final String title,
                                           final String message,
                                           final ConfirmListener listener) {
        if (context == null) {
            return null;
        }
        final Activity activity = (Activity) context;
        if (activity.isFinishing()) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AlertDialog alert = builder.setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (listener != null) {
                            listener.onPositiveClick();
                        }
                    }

                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (listener != null) {
                            listener.onNegativeClick();
                        }
                        dialog.cancel();
                    }
                }).create();
        alert.show();
        return alert;
    }

    /**
     * Show an Ok dialog.
     * we can use default Resources for titleId and messageId: android.R.string.ok, android.R.string.cancel...
     */
    public static Dialog showOkDialogById(final Context context,
                                          final int titleId,
                                          final int messageId,
                                          final SingleActionListener listener) {
        // Context must be non-null, because the strings are resolved before showOkDialog checks
        // for null. A null listener is allowed, and then OK only closes the dialog.
        final String title = context.getResources().getString(titleId);
        final String message = context.getResources().getString(messageId);
        return showOkDialog(context, title, message, listener);
    }

    /**
     * Show an Ok dialog.
     */
    public static Dialog showOkDialog(final Context context,
                                      final String title,
                                      final String message,
                                      final SingleActionListener listener) {
        // Returns null when the context is null or the activity is finishing. Otherwise it shows a
        // non-cancelable dialog whose single OK button closes it and then calls onConfirm.
        if (context == null) {
            return null;
        }
        final Activity activity = (Activity) context;
        if (activity.isFinishing()) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AlertDialog alert = builder.setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (listener != null) {
                            listener.onConfirm();
                        }
                    }

                }).create();
        alert.show();
        return alert;
    }

    /**
     * Unlike the ById helpers, this checks the context and activity before reading resources, so a
     * null context returns null. confirmBtnLabel is a string resource id, and the caller's
     * platform click listener is attached directly to the only button.
     */
    public static Dialog showDialogWithListener(final Context context, final int titleId,
                                                final int messageId,
                                                final int confirmBtnLabel,
                                                final DialogInterface.OnClickListener confirmLIstener) {
        if (context == null) {
            return null;
        }
        final Activity activity = (Activity) context;
        if (activity.isFinishing()) {
            return null;
        }
        final String title = context.getResources().getString(titleId);
        final String message = context.getResources().getString(messageId);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AlertDialog alert = builder.setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(confirmBtnLabel, confirmLIstener).create();
        alert.show();
        return alert;
    }

    /**
     * Use for short case.
     */
    public static Dialog showSimpleOkDialogById(final Context context,
                                                final int titleId,
                                                final int messageId) {
        // Passes a null listener, so OK just closes the dialog.
        return showOkDialogById(context, titleId, messageId, null);
    }

    /**
     * Reported by the two confirm helpers, with negative clicks notified before the dialog is
     * cancelled.
     */
    public interface ConfirmListener {
        public void onPositiveClick();

        public void onNegativeClick();
    }

    public interface SingleActionListener {
        public void onConfirm();
    }

    /**
     * Receives sizes in pixels from the border/shadow panel's OK button. The shadow value has
     * already been truncated to a whole number before it is widened to float.
     */
    public interface BorderShadowListener {
        void onBorderChanged(float borderSize);

        void onShadowChanged(float shadowSize);
    }
}
