/*
 * Handles a dialog button press through one listener class whose behaviour is fixed by the integer
 * mode given at construction. Modes 0 and 3 to 9 dismiss the dialog. Mode 1 builds an
 * EventTrackingEvent with category 7 and action 25, sends it and leaves the dialog open. Modes 2
 * and 10 do nothing, and any other value cancels the dialog.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import com.welrira.ui.activity.menus.MainMenuActivity;
import com.welrira.ui.activity.menus.TwitterTrafficActivity;

import app.analytics.EventTrackingEvent;

public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public final int mode;

    public DialogButtonListener(int mode) {
        this.mode = mode;
    }

    private void handleClick(DialogInterface dialog, int index) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int index) {
        // The button index is never read, so positive, negative and list presses behave the same
        // for a given mode.
        switch (mode) {
            case 0: {
                dialog.dismiss();
                break;
            }
            case 1: {
                int flags = MainMenuActivity.NO_FLAGS;
                ((EventTrackingEvent) ((EventTrackingEvent) new EventTrackingEvent().applyCategory(7)).applyAction(25)).send();
                break;
            }
            case 2: {
                int flags = MainMenuActivity.NO_FLAGS;
                break;
            }
            case 3: {
                int defaultId = TwitterTrafficActivity.DEFAULT_ID;
                dialog.dismiss();
                break;
            }
            case 4: {
                dialog.dismiss();
                break;
            }
            case 5: {
                dialog.dismiss();
                break;
            }
            case 6: {
                dialog.dismiss();
                break;
            }
            case 7: {
                dialog.dismiss();
                break;
            }
            case 8: {
                dialog.dismiss();
                break;
            }
            case 9: {
                dialog.dismiss();
                break;
            }
            case 10: {
                break;
            }
            // This calls cancel instead of dismiss, so an OnCancelListener set on the dialog also
            // runs.
            default:
                dialog.cancel();
        }
    }
}
