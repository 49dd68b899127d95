/*
 * Builds and shows AlertDialogs with localized default texts. createDialog wraps the caller's
 * button listeners so a click runs the listener, if any, then cancels the dialog; it sets a title
 * only when non-empty and can place a CheckBox below the message. showDialog and showConfirmDialog
 * go through it, the latter also blocking cancel; showInfoDialog builds a one-button dialog
 * itself.
 */
package pl.welrilin.p24lib.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import localization.Messages;

public final class Dialogs {

    public static AlertDialog showDialog(Context context, String message, String title, String textPositive,
                                         DialogInterface.OnClickListener positiveListener, String textNegative, DialogInterface.OnClickListener negativeListener) {
        // With no checkbox, the after-show layout changes in createDialog are skipped.
        return createDialog(context, message, title, textPositive, positiveListener, textNegative, negativeListener,
                null);
    }

    public static AlertDialog createDialog(Context context, String message, String title, String textPositive,
                                            final DialogInterface.OnClickListener positiveListener, String textNegative,
                                            final DialogInterface.OnClickListener negativeListener, final CheckBox checkBox) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);

        // A null label falls back to Messages.DEFAULT_POSITIVE_BUTTON; the caller's listener runs
        // before cancel.
        builder.setPositiveButton(textPositive == null ? Messages.DEFAULT_POSITIVE_BUTTON : textPositive,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        if (positiveListener != null) {
                            positiveListener.onClick(dialog, id);
                        }
                        dialog.cancel();
                    }
                });
        builder.setNegativeButton(textNegative == null ? Messages.DEFAULT_NEGATIVE_BUTTON : textNegative,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        if (negativeListener != null) {
                            negativeListener.onClick(dialog, id);
                        }
                        dialog.cancel();
                    }
                });
        // Null and empty titles both leave the dialog untitled.
        if (title != null && !"".equals(title)) {
            builder.setTitle(title);
        }

        if (checkBox != null) {
            builder.setView(checkBox);
        }

        AlertDialog alert = builder.create();
        alert.show();

        // The message view is created by show, so this lookup has to follow it.
        if (checkBox != null) {
            TextView text = (TextView) alert.findViewById(android.R.id.message);
            ViewGroup content = (ViewGroup) text.getParent();
            // The checkbox takes the message's default text colour; padding is in pixels, 15 left
            // and right on the message's parent, and 10 left and right with 2 bottom on the
            // checkbox's parent.
            checkBox.setTextColor(text.getTextColors().getDefaultColor());
            content.setPadding(15, 0, 15, 0);
            content = (ViewGroup) checkBox.getParent();
            content.setPadding(10, 0, 10, 2);
        }

        return alert;
    }

    public static Dialog showInfoDialog(Context applicationContext, String message, String title,
                                        final DialogInterface.OnClickListener positiveListener) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(applicationContext);
        alertDialog.setMessage(message).setPositiveButton(Messages.DEFAULT_POSITIVE_BUTTON,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        if (positiveListener != null) {
                            positiveListener.onClick(dialog, id);
                        }
                        dialog.cancel();
                    }
                });

        if (title != null && !"".equals(title)) {
            alertDialog.setTitle(title);
        }
        Dialog dialog = alertDialog.create();
        // Only taps outside are ignored; the cancelable flag keeps the builder default.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    public static void showConfirmDialog(Context context, DialogInterface.OnClickListener positiveListener,
                                         DialogInterface.OnClickListener negativeListener) {
        // setCancelable(false) on the shown dialog means the back key cannot dismiss it, so one of
        // the two buttons must be used.
        createDialog(context, Messages.CONFIRM_DIALOG_MESSAGE, Messages.CONFIRM_DIALOG_TITLE,
                Messages.CONFIRM_DIALOG_POSITIVE_BUTTON, positiveListener, Messages.CONFIRM_DIALOG_NEGATIVE_BUTTON,
                negativeListener, null).setCancelable(false);
    }

}
