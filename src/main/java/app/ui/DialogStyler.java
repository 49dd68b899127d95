/*
 * Styles an AlertDialog each time it is shown. It passes the framework message and title text
 * views and every button to ViewUtils for styling. It can then enable or disable chosen buttons
 * and recolor all three buttons. StyledAlertBuilder attaches it as the show listener when it
 * creates a dialog, and passes itself so colors can be resolved from its context.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import views.ViewUtils;

public final class DialogStyler implements DialogInterface.OnShowListener {
    public final StyledAlertBuilder builder;
    public final int buttonTextColorRes;
    public final int[] buttonIndices;
    public final boolean buttonsEnabled;
    public final Resources resources;

    public DialogStyler(StyledAlertBuilder builder, Resources resources, int buttonTextColorRes, boolean buttonsEnabled, int... buttonIndices) {
        this.builder = builder;
        this.resources = resources;
        this.buttonIndices = buttonIndices;
        this.buttonsEnabled = buttonsEnabled;
        this.buttonTextColorRes = buttonTextColorRes;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (dialog instanceof Dialog) {
            AlertDialog d = (AlertDialog) dialog;
            // Message and title views are framework views looked up by their "android" ids.
            int mid = resources.getIdentifier("message", "id", "android");
            // getIdentifier returns 0 when no such id exists, so the lookup is skipped and v
            // becomes null.
            View v = mid != 0 ? d.findViewById(mid) : null;
            if (v instanceof TextView) {
                ViewUtils.styleTextView((TextView) v);
            }
            mid = resources.getIdentifier("alertTitle", "id", "android");
            v = mid != 0 ? d.findViewById(mid) : null;
            if (v instanceof TextView) {
                ViewUtils.styleTextView((TextView) v);
            }

            // BUTTON_POSITIVE is -1 and BUTTON_NEUTRAL is -3, so the loop visits positive,
            // negative and neutral in turn; getButton returns null for a button the dialog lacks.
            for (int i = DialogInterface.BUTTON_POSITIVE; i >= DialogInterface.BUTTON_NEUTRAL; i--) {
                if ((v = d.getButton(i)) != null) {
                    ViewUtils.styleTextView((Button) v);
                }
            }

            // An entry of 0 is skipped, so a single 0 leaves every button's enabled state as it
            // is; other entries are used as button ids.
            for (int index : this.buttonIndices) {
                if (index != 0) {
                    d.getButton(index).setEnabled(this.buttonsEnabled);
                }
            }

            // A color resource of 0 keeps the colors set by the styling above; any other value is
            // resolved through the builder's context.
            if (this.buttonTextColorRes != 0) {
                for (int i = DialogInterface.BUTTON_POSITIVE; i >= DialogInterface.BUTTON_NEUTRAL; i--) {
                    d.getButton(i).setTextColor(this.builder.getContext().getColor(this.buttonTextColorRes));
                }
            }
        }

    }
}
