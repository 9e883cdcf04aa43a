/*
 * Builds app-styled AlertDialogs from inflated layouts. Each factory inflates a layout, fills text
 * views found by fixed ids, creates the dialog and wires its buttons so that a click first
 * dismisses the dialog and then calls the optional caller listener. Most overloads only fill in
 * defaults and delegate to a fuller variant, such as getAlertDialog or the nine-argument
 * createAcceptAndCancelDialog. Dialogs built with R.style.Dialog also get a show listener that
 * sets the window width to 80% of ScreenUtils.width(). Every method returns the dialog unshown, so
 * the caller must call show().
 */
package es.braratra.elvatec.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.util.mspots.MspotHtmlView;

/**
 * Util class to create dialogs with several parameters
 */

public class DialogUtils {

    /**
     * Uses layout dialog_ok and keeps the layout's own button text, because getAlertDialog never
     * applies a null okMessage.
     */
    public static AlertDialog createOkDialog(Activity activity, CharSequence message, boolean cancelable, View.OnClickListener okListener) {
        return createDialog(activity, message, null, cancelable, okListener);
    }

    /**
     * Gives the same result as the CharSequence version: a String argument selects this overload,
     * but it is routed into the same five-argument createDialog call.
     */
    public static AlertDialog createOkDialog(Activity activity, String message, boolean cancelable, View.OnClickListener okListener) {
        return createDialog(activity, message, null, cancelable, okListener);
    }

    /**
     * Fixes the layout to dialog_ok; okMessage may be null to keep the layout's own label.
     */
    public static AlertDialog createDialog(Activity activity, CharSequence message, String okMessage, boolean cancelable, View.OnClickListener okListener) {
        return createDialog(activity, message, okMessage, cancelable, okListener, R.layout.dialog_ok);
    }

    /**
     * The layout must hold the dialog_ok button, because getAlertDialog attaches the click handler
     * to it; dialog_text and dialog_close are optional.
     */
    public static AlertDialog createDialog(Activity activity, CharSequence message, String okMessage, boolean cancelable, View.OnClickListener okListener, int layoutId) {

        View view = activity.getLayoutInflater().inflate(layoutId, null);
        TextView messageView = (TextView) view.findViewById(R.id.dialog_text);
        // A layout without dialog_text is accepted, and the message is then simply not shown.
        if (messageView != null){
            // LinkMovementMethod makes clickable spans in a Spanned message, such as links,
            // respond to taps; plain text is shown unchanged.
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
            messageView.setText(message);
        }

        return getAlertDialog(activity, okMessage, cancelable, okListener, view);
    }

    /**
     * Unlike the other createDialog variants, the title goes to the AlertDialog's own title via
     * setTitle rather than into the layout, and the message is set as plain text with no link
     * handling.
     */
    public static AlertDialog createDialog(Activity activity, String title, String message, String okMessage, boolean cancelable,
                                           View.OnClickListener okListener) {

        View view = activity.getLayoutInflater().inflate(R.layout.dialog_ok, null);
        TextView messageView = (TextView) view.findViewById(R.id.dialog_text);
        messageView.setText(message);

        AlertDialog dialog = getAlertDialog(activity, okMessage, cancelable, okListener, view);
        dialog.setTitle(title);

        return dialog;
    }

    /**
     * Delegates with dialog_ok as the id of the confirming button.
     */
    public static AlertDialog getAlertDialog(Activity activity, String okMessage, boolean cancelable,
                                             final View.OnClickListener okListener, View view) {
        return getAlertDialog(activity, okMessage, cancelable, okListener, view, R.id.dialog_ok);
    }

    /**
     * Dialog that has a message and a button
     *
     * @param okListener  If the button has to do something after clicking it
     */
    @SuppressLint("InflateParams")
    public static AlertDialog getAlertDialog(final Activity activity, String okMessage, boolean cancelable,
    			final View.OnClickListener okListener, View view, int buttonId) {

        // dialog_close is optional; when present it only dismisses the dialog and never calls
        // okListener.
        View close = view.findViewById(R.id.dialog_close);
		View okView = view.findViewById(buttonId);

        // okMessage replaces the label only when it is non-null and the button is a TextView (a
        // Button counts); otherwise the layout's own text stays.
        if (okMessage != null && okView instanceof TextView){
            ((TextView) okView).setText(okMessage);
        }

        // The builder keeps the passed view, so the views looked up above are the ones inside the
        // dialog. With cancelable false, neither back-press nor an outside touch cancels it, and
        // only the buttons dismiss it.
        final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.Dialog)
				.setView(view)
				.setCancelable(cancelable)
				.create();

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Runs on each show, once the window exists, and sets its width to 80% of
                // ScreenUtils.width(), truncated by the int cast: a width of 1080 gives 864, and
                // 1079 gives 863.
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                lp.width = (int) (ScreenUtils.width() * 0.8);
                dialog.getWindow().setAttributes(lp);
            }
        });

		// The dialog is dismissed first, then okListener receives the clicked view; with a null
		// listener the button only closes the dialog.
		okView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if (okListener != null) {
					okListener.onClick(v);
				}
			}
		});
		if (close != null){
			close.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
		}

		return dialog;
	}

    /**
     * Resource-id variant that delegates with layout dialog_accept_and_cancel, no cancel listener
     * and plain, non-HTML message text.
     */
    public static AlertDialog createAcceptAndCancelDialog(Context context, int message, boolean cancelable, int okMessage, final View.OnClickListener okListener, int cancelMessage) {
        return createAcceptAndCancelDialog(context, message, cancelable, okMessage, okListener, cancelMessage, null, R.layout.dialog_accept_and_cancel, false);
    }

    /**
     * Passes a null cancel listener, so the cancel button only dismisses.
     */
    public static AlertDialog createAcceptAndCancelDialog(Context context,
                                                          String message, boolean cancelable,
                                                          String okMessage, final View.OnClickListener okListener,
                                                          int cancelMessage) {
        return createAcceptAndCancelDialog(context, message, cancelable, okMessage, okListener, cancelMessage, null);
    }

    /**
     * Always uses the vertical accept/cancel layout, which must hold dialog_text, dialog_ok and
     * dialog_cancel. okMessage is literal text, while cancelMessage is a string resource id that
     * TextView.setText(int) resolves.
     */
    @SuppressLint("InflateParams")
    public static AlertDialog createAcceptAndCancelDialog(Context context, String message, boolean cancelable,
    												String okMessage, final View.OnClickListener okListener,
    												int cancelMessage, View.OnClickListener cancelListener) {

    	LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_accept_and_cancel_vertical, null);
        TextView messageView = (TextView) layout.findViewById(R.id.dialog_text);
        messageView.setText(message);
        final TextView okView = (TextView) layout.findViewById(R.id.dialog_ok);
        okView.setText(okMessage);
        final TextView cancelView = (TextView) layout.findViewById(R.id.dialog_cancel);
        cancelView.setText(cancelMessage);

        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.Dialog)
                    				.setView(layout)
                    				.setCancelable(cancelable).create();

        // Applies the same 80% width rule as getAlertDialog, again on each show.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                lp.width = (int) (ScreenUtils.width() * 0.8);
                dialog.getWindow().setAttributes(lp);
            }
        });

		okView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if (okListener != null) {
					okListener.onClick(v);
				}
			}
		});
		// Cancel mirrors the OK button: it dismisses first, then calls the optional cancelListener
		// with the clicked view.
		cancelView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if (cancelListener != null) {
					cancelListener.onClick(v);
				}
			}
		});

        return dialog;
    }

    /**
     * Passes message through ResourceUtil.getString and forwards every other argument unchanged to
     * the String overload below.
     */
    public static AlertDialog createAcceptAndCancelDialog(Context context, int message,
                                                          boolean cancelable, int okMessage,
                                                          final View.OnClickListener okListener,
                                                          int cancelMessage,
                                                          View.OnClickListener cancelListener,
                                                          int dialogAcceptAndCancelVertical, boolean isHtml) {
        return createAcceptAndCancelDialog(context, ResourceUtil.getString(message), cancelable,
                okMessage, okListener, cancelMessage, cancelListener, dialogAcceptAndCancelVertical,
                isHtml);
    }
    /**
     * The caller picks the layout, which must contain dialog_text, dialog_ok and dialog_cancel;
     * here both okMessage and cancelMessage are string resource ids.
     */
    @SuppressLint("InflateParams")
    public static AlertDialog createAcceptAndCancelDialog(Context context, String message, boolean cancelable,
                                                          int okMessage, final View.OnClickListener okListener,
                                                          int cancelMessage, View.OnClickListener cancelListener,
                                                          int dialogAcceptAndCancelVertical, boolean isHtml) {

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(dialogAcceptAndCancelVertical, null);
        TextView messageView = (TextView) layout.findViewById(R.id.dialog_text);
        final TextView okView = (TextView) layout.findViewById(R.id.dialog_ok);
        final TextView cancelView = (TextView) layout.findViewById(R.id.dialog_cancel);
        // With isHtml, Html.fromHtml parses the message into styled spans and LinkMovementMethod
        // makes its anchors tappable, so "<b>Hi</b>" shows a bold Hi; without it, the same string
        // shows its tags as literal characters.
        if (isHtml) {
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
            messageView.setText(Html.fromHtml(message));
        } else {
            messageView.setText(message);
        }
        okView.setText(okMessage);
        cancelView.setText(cancelMessage);

        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.Dialog)
                .setView(layout)
                .setCancelable(cancelable).create();

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                lp.width = (int) (ScreenUtils.width() * 0.8);
                dialog.getWindow().setAttributes(lp);
            }
        });

        // OK and cancel both dismiss before running their own listener, and either listener may be
        // null.
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (okListener != null) {
                    okListener.onClick(v);
                }
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
            }
        });

        return dialog;
    }

    /**
     * Rating prompt that is never cancelable by back-press or outside touch, so one of its buttons
     * has to close it. OK, cancel and the optional never button each dismiss the dialog, and OK
     * and never also write session data.
     */
    @SuppressLint("InflateParams")
    public static AlertDialog createRatingAppDialog(Context context, final View.OnClickListener okListener) {

    	LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_app_rate, null);
        final TextView okView = (TextView) layout.findViewById(R.id.btnOk);
        TextView textLookAtUs = (TextView) layout.findViewById(R.id.tvBrandName);
        TextView btnNever = (TextView) layout.findViewById(R.id.btnNever);

        // tvBrandName is optional; when present it shows do_you_like_brand_name formatted with the
        // user_agent string as its argument.
        if (textLookAtUs != null) {
            textLookAtUs.setText(context.getResources().getString(R.string.do_you_like_brand_name, context.getResources().getString(R.string.user_agent)));
        }
        // The cancel button is looked up in the com.quaravo.lefties R class, not the
        // es.braratra.elvatec one used for the other views.
        final TextView cancelView = (TextView) layout.findViewById(com.quaravo.lefties.R.id.btnCancel);
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.Dialog)
        							.setView(layout)
        							.setCancelable(false).create();

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                lp.width = (int) (ScreenUtils.width() * 0.8);
                dialog.getWindow().setAttributes(lp);
            }
        });

		okView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                dialog.dismiss();
                // The latest app version is written to the session only when okListener is
                // non-null, and only after that listener has returned.
                if (okListener != null) {
                    okListener.onClick(v);
                    DIManager.getAppComponent().getSessionData().setLatestAppVersion(9);
                }
            }
        });
		// Cancel only dismisses; unlike OK and never, it changes no session data.
		cancelView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
        // The never button is optional in the layout; when present it sets the app-rating
        // preference to false and then dismisses.
        if (btnNever != null) {
            btnNever.setOnClickListener(v -> {

                DIManager.getAppComponent().getSessionData().setAppRatingPrefs(false);
                dialog.dismiss();
            });
        }

        return dialog;
    }

    /**
     * Shows an image from a Uri with the default dialog theme and no width adjustment.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public static AlertDialog createDialogImage(Context context, boolean cancellable, Uri image){

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_image, null);
        ImageView imageView = (ImageView) layout.findViewById(R.id.dialog_image__img__content);
        imageView.setImageURI(image);

        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setCancelable(cancellable)
                .create();

        // Tapping the image dismisses the dialog whatever the value of cancellable.
        imageView.setOnClickListener(v -> dialog.dismiss());

        return dialog;
    }

    /**
     * Hosts an MspotHtmlView whose content is chosen by spotKey, plus an optional label and an OK
     * button; it uses the default theme without the 80% width rule.
     */
    public static AlertDialog createHTMLSpotDialog(Context context, boolean cancellable,
                                                   String label, String spotKey, View.OnClickListener listener) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_mspothtml, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(layout)
                .setCancelable(cancellable);

        // The label is filled and shown only when StringExtensions.isNotEmpty(label) holds;
        // otherwise ViewUtils.setVisible hides it.
        boolean hasLabel = StringExtensions.isNotEmpty(label);

        MspotHtmlView mspotHtmlView = (MspotHtmlView) layout.findViewById(R.id.dialog__mspotHtmlView);
        TextView labelView = (TextView) layout.findViewById(R.id.dialog_text);
        TextView okButton = (TextView) layout.findViewById(R.id.dialog_ok);

        // The dialog is created before the click listener is attached because the listener
        // captures it in order to dismiss it.
        final AlertDialog dialog = builder.create();

        if (hasLabel) {
            labelView.setText(label);
        }
        ViewUtils.setVisible(hasLabel, labelView);

        mspotHtmlView.setSpotKey(spotKey);

        // OK dismisses, then calls the optional listener with the clicked view.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });

        return dialog;
    }

    /**
     * One-button dialog with header and body text; each view is looked up by id and skipped when
     * the layout lacks it.
     */
    @SuppressLint("InflateParams")
    public static AlertDialog createDialogWithTitle(Context context, boolean cancellable, String title,
                                                    String description, String buttonLabel, View.OnClickListener listener){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_ok_with_title, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(layout)
                .setCancelable(cancellable);

        final AlertDialog dialog = builder.create();

        TextView labelHeader = layout.findViewById(R.id.dialog__label__header);
        if (labelHeader != null)
            labelHeader.setText(title);

        TextView labelDescription = layout.findViewById(R.id.dialog__label__body);
        if (labelDescription != null)
            labelDescription.setText(description);

        Button button = layout.findViewById(R.id.dialog__button__option_one);

        // setupButton does nothing when the layout has no dialog__button__option_one.
        setupButton(buttonLabel, listener, dialog, button);

        return dialog;
    }

    /**
     * Defaults the layout to dialog_title_align_left_and_two_buttons.
     */
    public static AlertDialog createDialogWithTitleAndTwoButtons(Context context, boolean cancellable, String title,
                                                    String description, String buttonOneLabel, String buttonTwoLabel,
                                                    View.OnClickListener listenerButtonOne, View.OnClickListener listenerButtonTwo){
        return createDialogWithTitleAndTwoButtons(context, cancellable, title, description, buttonOneLabel,buttonTwoLabel,listenerButtonOne, listenerButtonTwo, R.layout.dialog_title_align_left_and_two_buttons);
    }

    /**
     * Caller-supplied layout in which the header, body and both buttons are each optional and
     * skipped when their id is missing.
     */
    @SuppressLint("InflateParams")
    public static AlertDialog createDialogWithTitleAndTwoButtons(Context context, boolean cancellable, String title,
                                                    String description, String buttonOneLabel, String buttonTwoLabel,
                                                    View.OnClickListener listenerButtonOne, View.OnClickListener listenerButtonTwo, int layout){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layoutInflated = inflater.inflate(layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(layoutInflated)
                .setCancelable(cancellable);

        final AlertDialog dialog = builder.create();

        TextView labelHeader = layoutInflated.findViewById(R.id.dialog__label__header);
        if (labelHeader != null) {
            // When StringExtensions.isNotEmpty(title) is false, the header is hidden instead of
            // being given the title text.
            boolean hasTitle = StringExtensions.isNotEmpty(title);
            ViewUtils.setVisible(hasTitle , labelHeader);
            if (hasTitle){
                labelHeader.setText(title);
            }
        }

        TextView labelDescription = layoutInflated.findViewById(R.id.dialog__label__body);
        if (labelDescription != null)
            labelDescription.setText(description);

        // Both buttons get the same treatment: each dismisses the dialog, then runs its own
        // listener.
        Button buttonOne = layoutInflated.findViewById(R.id.dialog__button__option_one);
        setupButton(buttonOneLabel, listenerButtonOne, dialog, buttonOne);

        Button buttonTwo = layoutInflated.findViewById(R.id.dialog__button__option_two);
        setupButton(buttonTwoLabel, listenerButtonTwo, dialog, buttonTwo);

        return dialog;
    }

    /**
     * Shared button wiring for the first and second button alike, whatever the parameter name
     * says: it sets the label and a click handler that dismisses the dialog before calling the
     * optional listener with the clicked view.
     */
    private static void setupButton(String buttonLabel, View.OnClickListener listenerButton,
                                    AlertDialog dialog, Button buttonOne) {
        if (buttonOne!=null) {
            buttonOne.setText(buttonLabel);
            buttonOne.setOnClickListener(view -> {
                dialog.dismiss();
                if (listenerButton!=null) {
                    listenerButton.onClick(view);
                }
            });
        }
    }


}
