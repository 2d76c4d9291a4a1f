/*
 * Builds and configures Android dialogs for the photo editor: custom-layout confirm, input,
 * message and text dialogs, full-screen translucent menus (bottom actions, a four-way radio
 * choice, paint size) and platform AlertDialogs. Each builder inflates a layout, wires its buttons
 * to one of the nested callback types and returns the Dialog. Only the builders with a showNow
 * flag set to true, and the AlertDialog methods (directly or through delegation), call show
 * themselves. The resource-id and preset-label methods load strings and delegate to the
 * string-based builders, and every callback call is guarded by a null check.
 */
package norvania.photoeditor.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import norvania.photoeditor.model.ImageItem;
import norvania.photoeditor.view.PreviewDrawingView;
import selberel.bokehphotoeditor.R;

/**
 * Holds only static builders and nested callback types; no state is kept between calls, and each
 * dialog's click handlers capture their own views, dialog and callback.
 */
@SuppressLint("InflateParams")
public class DialogUtils {
    /**
     * Single-action callback used by the one-button custom dialogs and by the OK-only alert.
     */
    public interface SimpleCallback {
		void onAction();
	}

	/**
	 * Result of createInputDialog; onCancel fires only from the cancel button, so a back press
	 * closes the dialog without calling either method.
	 */
	public interface InputCallback {
		void onCancel();

		void onTextConfirmed(String str);
	}

	/**
	 * Two-way result used by the custom confirm dialog and the AlertDialog helpers; in the custom
	 * dialog onNegative comes from the btn1 view and onPositive from the btn2 view.
	 */
	public interface OkCancelCallback {
		void onNegative();

		void onPositive();
	}

	/**
	 * Callback for createBottomMenuDialog that also carries an ImageItem; the dialog code never
	 * reads or writes the model, so it is only available to the callback through getModel and
	 * setModel.
	 */
	public static abstract class TripleActionCallback {
		/**
		 * Null until setModel is called.
		 */
		private ImageItem model;

		public abstract void onFirstAction();

		public abstract void onSecondAction();

		public abstract void onThirdAction();

		public ImageItem getModel() {
			return this.model;
		}

		public void setModel(ImageItem model) {
			this.model = model;
		}
	}

	/**
	 * position runs from 0 to 3, matching radio buttons btn1 to btn4 of createRadioDialog.
	 */
	public interface RadioSelectListener {
		void onSelected(int position);
	}

	/**
	 * newSize is read from the preview when Done is tapped, on the same scale as the min and max
	 * paint dimensions.
	 */
	public interface SizeChangeListener {
		void onSizeChanged(float newSize);
	}

	/**
	 * onPrimaryAction maps to the photo button and onSecondaryAction to the camera button of
	 * showBottomActionMenu.
	 */
	public interface PhotoActionListener {
		void onPrimaryAction();

		void onSecondaryAction();
	}

    /**
     * Full-screen translucent menu anchored at the bottom; with showNow true it starts the
     * slide-up animation and shows the dialog, otherwise the caller shows the returned dialog.
     */
    public static Dialog showBottomActionMenu(Context context, final PhotoActionListener listener, boolean showNow) {
        final View menuLayout = LayoutInflater.from(context).inflate(R.layout.h8_dialog_bottom_action_menu_layout, null);
		// The translucent no-title theme gives a transparent window, so only the inflated layout
		// is visible over the screen.
		final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
		LayoutParams lp = dialog.getWindow().getAttributes();
		lp.gravity = Gravity.BOTTOM;
		// Clearing just FLAG_DIM_BEHIND and keeping every other flag means the content behind the
		// full-screen layout is not darkened.
		lp.flags &= ~LayoutParams.FLAG_DIM_BEHIND;
		lp.width = LayoutParams.MATCH_PARENT;
		lp.height = LayoutParams.MATCH_PARENT;

		dialog.setContentView(menuLayout);
		// Photo and camera taps call the listener but leave the dialog open; only the cancel
		// button dismisses here, so closing after an action is left to whoever holds the returned
		// dialog.
		menuLayout.findViewById(R.id.h8_dialog_bottom_menu_photo_btn).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onPrimaryAction();
				}
			}
		});
		menuLayout.findViewById(R.id.h8_dialog_bottom_menu_camera_btn).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if (listener != null) {
					listener.onSecondaryAction();
				}
			}
		});
		menuLayout.findViewById(R.id.h8_dialog_bottom_menu_cancel_btn).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		// The animation is started on the layout before show so it plays as the window appears;
		// any exception from loading the animation or showing is printed, and the dialog is
		// returned either way.
		if (showNow) {
			try {
				menuLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.h8_bottom_up_small_scale));
				dialog.show();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return dialog;
	}

	/**
	 * Custom two-button dialog that this method does not show. Labels cross over: btn1Text goes on
	 * the btn2 view, which calls onPositive, and btn2Text on the btn1 view, which calls
	 * onNegative; showConfirmDialog passes OK then Cancel, so OK labels the positive button.
	 */
	public static Dialog createConfirmDialog(Context context, String title, String contents, String btn1Text, String btn2Text, final OkCancelCallback callback) {
		final Dialog dialog = new Dialog(context);
		// With the platform title area removed, the title appears only through the layout's own
		// h8_dialog_title view.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		View contentView = LayoutInflater.from(context).inflate(R.layout.h8_dialog_alert_layout, null);
		TextView tvTitle = (TextView) contentView.findViewById(R.id.h8_dialog_title);
		tvTitle.setText(title);

		TextView textContent = (TextView) contentView.findViewById(R.id.h8_dialog_content);
		textContent.setText(contents);
		// Both handlers call dismiss before the callback, so anything the callback opens comes
		// after this dialog has been told to close.
		TextView tvCancel = (TextView) contentView.findViewById(R.id.h8_dialog_btn1);
		tvCancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
				if(callback != null){
					callback.onNegative();
				}
			}
		});

		TextView tvDelete = (TextView) contentView.findViewById(R.id.h8_dialog_btn2);
		tvDelete.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
				if (callback != null) {
					callback.onPositive();
				}
			}
		});

		tvCancel.setText(btn2Text);
		tvDelete.setText(btn1Text);
		dialog.setTitle(title);
		dialog.setContentView(contentView);
		// Back press also closes it, without calling either callback.
		dialog.setCancelable(true);

		return dialog;
	}

	/**
	 * Same crossed labelling as createConfirmDialog: btn1Text labels the confirm button and
	 * btn2Text the cancel button.
	 */
	public static Dialog createInputDialog(Activity activity, String title, String defaultValue, String btn1Text, String btn2Text, final InputCallback callback) {
		final Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		View contentView = LayoutInflater.from(activity).inflate(R.layout.h8_dialog_input_layout, null);
		TextView tvTitle = (TextView) contentView.findViewById(R.id.h8_dialog_title);
		tvTitle.setText(title);

		final EditText input = (EditText) contentView.findViewById(R.id.h8_dialog_content);
		// A null or empty default leaves the field as inflated; otherwise the text is set and the
		// cursor moved to its end, e.g. a default of "abc" puts the cursor at index 3.
		if (defaultValue != null && defaultValue.length() > 0) {
			input.setText(defaultValue);
			try {
				// setSelection throws if the stored text ends up shorter than defaultValue; the
				// error is printed and the dialog is still built.
				input.setSelection(defaultValue.length());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		TextView tvCancel = (TextView) contentView.findViewById(R.id.h8_dialog_btn1);
		tvCancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
				if (callback != null) {
					callback.onCancel();
				}
			}
		});

		TextView tvDelete = (TextView) contentView.findViewById(R.id.h8_dialog_btn2);
		tvDelete.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
				if (callback != null) {
					// The text is read at tap time, so it holds whatever the user typed, possibly
					// an empty string.
					callback.onTextConfirmed(input.getText().toString());
				}
			}
		});

		tvCancel.setText(btn2Text);
		tvDelete.setText(btn1Text);
		dialog.setTitle(title);
		dialog.setContentView(contentView);
		dialog.setCancelable(true);

		return dialog;
	}

	/**
	 * One-button alert using the alert layout: the btn1 view is hidden, the btn2 view keeps the
	 * label given by the layout, and its tap dismisses and then calls onAction.
	 */
	public static Dialog createSimpleDialog(final Activity activity, String title, String contents, final SimpleCallback callback) {
		final Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		dialog.setTitle(title);
		View contentView = LayoutInflater.from(activity).inflate(R.layout.h8_dialog_alert_layout, null);
		dialog.setContentView(contentView);
		dialog.setCancelable(true);

		TextView tvTitle = (TextView) contentView.findViewById(R.id.h8_dialog_title);
		tvTitle.setText(title);

		TextView textContent = (TextView) contentView.findViewById(R.id.h8_dialog_content);
		textContent.setText(contents);
		TextView tvCancel = (TextView) contentView.findViewById(R.id.h8_dialog_btn1);
		// GONE rather than INVISIBLE also frees the space the hidden button took in the layout.
		tvCancel.setVisibility(View.GONE);

		TextView tvDelete = (TextView) contentView.findViewById(R.id.h8_dialog_btn2);
		tvDelete.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
				if (callback != null) {
					callback.onAction();
				}
			}
		});

		return dialog;
	}

	/**
	 * Like createSimpleDialog but with the message layout, a caller-given button label and a
	 * cancelable flag; with cancelable false the button is the user's only way to close it.
	 */
	public static Dialog createMessageDialog(final Activity activity, String title, String contents, String btnText, final SimpleCallback callback, boolean cancelable) {
		final Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		dialog.setTitle(title);
		View contentView = LayoutInflater.from(activity).inflate(R.layout.h8_dialog_message_layout, null);
		dialog.setContentView(contentView);
		dialog.setCancelable(cancelable);

		TextView tvTitle = (TextView) contentView.findViewById(R.id.h8_dialog_title);
		tvTitle.setText(title);

		TextView textContent = (TextView) contentView.findViewById(R.id.h8_dialog_content);
		textContent.setText(contents);
		TextView tvCancel = (TextView) contentView.findViewById(R.id.h8_dialog_btn1);
		tvCancel.setVisibility(View.GONE);

		TextView tvDelete = (TextView) contentView.findViewById(R.id.h8_dialog_btn2);
		tvDelete.setText(btnText);
		tvDelete.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
				if (callback != null) {
					callback.onAction();
				}
			}
		});

		return dialog;
	}

	/**
	 * No buttons are wired here, so with cancelable false the dialog closes only when the caller
	 * dismisses the returned instance.
	 */
	public static Dialog createTextDialog(final Activity activity, String title, String contents, boolean isShowTitle, boolean cancelable) {
		final Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		dialog.setTitle(title);
		View contentView = LayoutInflater.from(activity).inflate(R.layout.h8_dialog_text_layout, null);
		dialog.setContentView(contentView);
		dialog.setCancelable(cancelable);

		TextView tvTitle = (TextView) contentView.findViewById(R.id.h8_dialog_title);
		tvTitle.setText(title);

		TextView textContent = (TextView) contentView.findViewById(R.id.h8_dialog_content);
		textContent.setText(contents);
		// isShowTitle only toggles the title view; the title text is set regardless.
		if (isShowTitle) {
			tvTitle.setVisibility(View.VISIBLE);
		} else {
			tvTitle.setVisibility(View.GONE);
		}

		return dialog;
	}

	/**
	 * Full-screen translucent chooser whose four radio buttons report positions 0 to 3; a tap that
	 * reaches the root layout dismisses it, while making a selection reports without closing.
	 */
	public static Dialog createRadioDialog(Context context, final RadioSelectListener listener, boolean showNow) {
		final View menuLayout = LayoutInflater.from(context).inflate(R.layout.h8_dialog_selected_layout, null);
		final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
		LayoutParams lp = dialog.getWindow().getAttributes();
		lp.gravity = Gravity.CENTER;
		lp.flags &= ~LayoutParams.FLAG_DIM_BEHIND;
		lp.width = LayoutParams.MATCH_PARENT;
		lp.height = LayoutParams.MATCH_PARENT;

		dialog.setContentView(menuLayout);
		menuLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		RadioButton button1 = (RadioButton) menuLayout.findViewById(R.id.h8_dialog_select_radio_btn1);
		button1.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Only the change to checked reports, so the unchecking of another button is
				// ignored and one selection gives one call; re-tapping an already checked button
				// changes nothing and reports nothing.
				if (isChecked && listener != null) {
					listener.onSelected(0);
				}
			}
		});
		RadioButton button2 = (RadioButton) menuLayout.findViewById(R.id.h8_dialog_select_radio_btn2);
		button2.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked && listener != null) {
					listener.onSelected(1);
				}
			}
		});
		RadioButton button3 = (RadioButton) menuLayout.findViewById(R.id.h8_dialog_select_radio_btn3);
		button3.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked && listener != null) {
					listener.onSelected(2);
				}
			}
		});

		RadioButton button4 = (RadioButton) menuLayout.findViewById(R.id.h8_dialog_select_radio_btn4);
		button4.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked && listener != null) {
					listener.onSelected(3);
				}
			}
		});
		if (showNow) {
			dialog.show();
		}

		return dialog;
	}

	/**
	 * Bottom menu with the same window setup as showBottomActionMenu; open maps to onThirdAction,
	 * save to onSecondAction and apply to onFirstAction, none of which dismiss, while cancel
	 * dismisses without any callback.
	 */
	public static Dialog createBottomMenuDialog(Context context, final TripleActionCallback callback, boolean showNow) {
		final View menuLayout = LayoutInflater.from(context).inflate(R.layout.h8_dialog_bottom_popup_menu_layout, null);
		final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
		LayoutParams lp = dialog.getWindow().getAttributes();
		lp.gravity = Gravity.BOTTOM;
		lp.flags &= ~LayoutParams.FLAG_DIM_BEHIND;
		lp.width = LayoutParams.MATCH_PARENT;
		lp.height = LayoutParams.MATCH_PARENT;

		dialog.setContentView(menuLayout);
		menuLayout.findViewById(R.id.h8_dialog_bottom_menu_open_btn).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (callback != null) {
					callback.onThirdAction();
				}
			}
		});
		menuLayout.findViewById(R.id.h8_dialog_bottom_menu_save_btn).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (callback != null) {
					callback.onSecondAction();
				}
			}
		});
		menuLayout.findViewById(R.id.h8_dialog_bottom_menu_apply_btn).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (callback != null) {
					callback.onFirstAction();
				}
			}
		});

		menuLayout.findViewById(R.id.h8_dialog_bottom_menu_cancel_btn).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		// As in showBottomActionMenu, the animation starts before show and any exception is
		// printed with the dialog still returned.
		if (showNow) {
			try {
				menuLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.h8_bottom_up_small_scale));
				dialog.show();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return dialog;
	}

	/**
	 * Centered full-screen dialog in which a seek bar drives a PreviewDrawingView's paint size
	 * between the min and max paint dimensions; Done dismisses and reports the preview's size,
	 * Cancel or a tap reaching the root dismisses without reporting.
	 */
	public static Dialog createPaintSizeDialog(Context context, final SizeChangeListener listener, boolean showNow) {
		final View menuLayout = LayoutInflater.from(context).inflate(R.layout.h8_dialog_change_size_layout, null);
		final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
		LayoutParams lp = dialog.getWindow().getAttributes();
		lp.gravity = Gravity.CENTER;
		lp.flags &= ~LayoutParams.FLAG_DIM_BEHIND;
		lp.width = LayoutParams.MATCH_PARENT;
		lp.height = LayoutParams.MATCH_PARENT;

		dialog.setContentView(menuLayout);
		// A dismissal from the root reports nothing, so any size chosen so far is dropped.
		menuLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		// getDimension returns pixel values already scaled for screen density, so the sizes
		// computed below are in pixels.
		final float maxSize = context.getResources().getDimension(R.dimen.h8_max_paint_size);
		final float minSize = context.getResources().getDimension(R.dimen.h8_min_paint_size);
		final PreviewDrawingView previewView = (PreviewDrawingView) menuLayout.findViewById(R.id.h8_dialog_drawing_preview_view);
		// Hand the preview its size once it has been laid out, then stop listening.
		previewView.getViewTreeObserver().addOnGlobalLayoutListener(new OnGlobalLayoutListener() {

			@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
			@Override
			public void onGlobalLayout() {
				// Before the first layout pass the width and height are still 0, which is why the
				// size is taken here rather than right after inflation.
				previewView.setDrawingSize(previewView.getWidth(), previewView.getHeight());
				// removeOnGlobalLayoutListener needs API 16, hence the TargetApi annotation;
				// removing the listener keeps later layout passes from setting the drawing size
				// again.
				previewView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		});
		SeekBar seekBar = (SeekBar) menuLayout.findViewById(R.id.h8_dialog_drawing_size_seekbar);
		seekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Progress is mapped linearly so progress 100 gives maxSize; e.g. with min 4 and
				// max 20, progress 25 gives ratio 0.25 and size 16 * 0.25 + 4 = 8. If the seek bar
				// is never moved this never runs.
				float ratio = progress / 100.0f;
				float currentSize = (maxSize - minSize) * ratio + minSize;
				previewView.setPaintSize(currentSize);
			}
		});

		// Done dismisses first and then reports the size read from the preview, not from the seek
		// bar.
		View btnDone = menuLayout.findViewById(R.id.h8_dialog_btn2);
		btnDone.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if (listener != null) {
					listener.onSizeChanged(previewView.getPaintSize());
				}
			}
		});

		View btnCancel = menuLayout.findViewById(R.id.h8_dialog_btn1);
		btnCancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		if (showNow) {
			dialog.show();
		}

		return dialog;
	}

	/**
	 * AlertDialog with resource ids for title, message and both labels; it returns null without
	 * showing when context is null or its activity is finishing, and context must be an Activity
	 * because it is cast to one.
	 */
	public static Dialog showConfirmAlert(Context context, int title, int message, int ok, int cancel, final OkCancelCallback l) {
		if (context == null) {
			return null;
		}

		// Skipping a finishing activity avoids attaching a new window to one that is going away;
		// callers receive null in that case.
		if (((Activity) context).isFinishing()) {
			return null;
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		// setCancelable(false) stops a back press from closing it, so the user must pick a button;
		// after the positive listener runs, AlertDialog closes itself.
		builder.setTitle(title).setMessage(message).setCancelable(false).setPositiveButton(ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				if(l != null) {
					l.onPositive();
				}
			}
		}).setNegativeButton(cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				if (l != null) {
					l.onNegative();
				}
				// cancel rather than dismiss also fires any OnCancelListener on the dialog, and it
				// runs after onNegative.
				dialog.cancel();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
		return alert;
	}

	/**
	 * context must be non-null here because it is used to load both strings before
	 * showOkCancelAlert's checks run.
	 */
	public static Dialog showOkCancelAlertRes(Context context, int titleRes, int contentRes, final OkCancelCallback l) {

		String title = context.getResources().getString(titleRes);
		String content = context.getResources().getString(contentRes);

		return showOkCancelAlert(context, title, content, l);
	}

	/**
	 * Same flow as showConfirmAlert, but with string title and content and the platform OK and
	 * Cancel labels.
	 */
	public static Dialog showOkCancelAlert(Context context, String title, String content, final OkCancelCallback l) {
		if (context == null) {
			return null;
		}

		if (((Activity) context).isFinishing()) {
			return null;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title).setMessage(content).setCancelable(false).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				if(l != null) {
					l.onPositive();
				}
			}
		}).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				if (l != null) {
					l.onNegative();
				}
				dialog.cancel();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();

		return alert;
	}
	/**
	 * Resolves both resource ids to strings and delegates to showOkCancelAlert.
	 */
	public static Dialog showOkCancelAlertResById(Context context, int titleResId, int contentResId, OkCancelCallback l) {
		String title = context.getResources().getString(titleResId);
		String content = context.getResources().getString(contentResId);

		return showOkCancelAlert(context, title, content, l);
	}
	/**
	 * Passing null makes OK simply close the alert, since showOkAlert checks for a null callback.
	 */
	public static Dialog showOkAlertResNoCallback(Context context, int titleResId, int contentResId) {
		return showOkAlertRes(context, titleResId, contentResId, null);
	}
	public static Dialog showOkAlertRes(Context context, int titleResId, int contentResId, final SimpleCallback callback) {
		String title = context.getResources().getString(titleResId);
		String content = context.getResources().getString(contentResId);

		return showOkAlert(context, title, content, callback);
	}

	/**
	 * Single OK button that a back press cannot close; returns null for a null or finishing
	 * context, and OK calls onAction before the alert closes itself.
	 */
	public static Dialog showOkAlert(Context context, String title, String content, final SimpleCallback callback) {
		if (context == null) {
			return null;
		}

		if (((Activity) context).isFinishing()) {
			return null;
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title).setMessage(content).setCancelable(false).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				if(callback != null) {
					callback.onAction();
				}
			}
		});
		AlertDialog alert = builder.create();
		alert.show();

		return alert;
	}

	/**
	 * The caller's listener is attached straight to the one button, so it receives the
	 * DialogInterface and button id; title and message are resolved after the checks, while
	 * btnTitle goes to the builder as a resource id.
	 */
	public static Dialog showAlertWithListener(Context context, int title, int message, int btnTitle, DialogInterface.OnClickListener l) {
		if (context == null) {
			return null;
		}

		if (((Activity) context).isFinishing()) {
			return null;
		}
		String titleStr = context.getResources().getString(title);
		String msg = context.getResources().getString(message);

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		// The builder accepts a null l, in which case the button only closes the alert.
		builder.setTitle(titleStr).setMessage(msg).setCancelable(false).setPositiveButton(btnTitle, l);
		AlertDialog alert = builder.create();
		alert.show();
		return alert;
	}

	/**
	 * Fills createConfirmDialog's labels from resources with OK first, which through its crossed
	 * labelling lands on the positive button.
	 */
	public static Dialog showConfirmDialog(Context context, String title, String contents, OkCancelCallback callback){
		return createConfirmDialog(context, title, contents, context.getString(R.string.h8_dialog_button_ok), context.getString(R.string.h8_dialog_button_cancel), callback);
	}

	/**
	 * contents becomes the input field's default text, and OK labels the confirm button.
	 */
	public static Dialog showInputDialog(Activity activity, String title, String contents, InputCallback callback){
		return createInputDialog(activity, title, contents, activity.getString(R.string.h8_dialog_button_ok), activity.getString(R.string.h8_dialog_button_cancel), callback);
	}

	/**
	 * The empty callback means the button only dismisses, and it keeps whatever label the alert
	 * layout gives it.
	 */
	public static Dialog showTitleDialog(Activity activity, String title, String contents){
		return createSimpleDialog(activity, title, contents, new SimpleCallback() {
			@Override
			public void onAction() {

			}
		});
	}
}
