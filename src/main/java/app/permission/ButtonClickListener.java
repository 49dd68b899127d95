/*
 * One click handler for the regulatory fragment's buttons and texts; the action number given at
 * construction picks what it does through the fragment's step listener or host.
 */
package app.permission;

import android.view.View;

import com.welrira.ui.activity.core.RegulationsInfoActivity;

import actions.ActionType;

public final class ButtonClickListener
implements View.OnClickListener {
    public final int action;
    public final RegulatoryDialogFragment owner;
    public ButtonClickListener(RegulatoryDialogFragment regulatoryDialogFragment, int n) {
        this.action = n;
        this.owner = regulatoryDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 reports step 4, action 2 reports step 1 and action 1 opens the regulations info
        // screen. Any other action, such as 3, follows the mode ordinal: 0 reports action 2 with
        // the fragment's type, 2 reports step 2, and any other ordinal does nothing.
        switch (this.action) {
            default: {
                RegulatoryDialogFragment fragment = this.owner;
                int n = ActionType.ordinal(fragment.mode);
                if (n != 0) {
                    if (n != 2) break;
                    fragment.stepListener.onStep(2);
                    break;
                }
                fragment.host.onAction(2, fragment.type);
                break;
            }
            case 2: {
                RegulatoryDialogFragment fragment = this.owner;
                fragment.stepListener.onStep(1);
                break;
            }
            case 1: {
                RegulatoryDialogFragment fragment = this.owner;
                // The fragment must be attached to a RegulatoryActivity, or this cast throws
                // ClassCastException.
                RegulatoryActivity regulatoryActivity = (RegulatoryActivity) fragment.stepListener;
                int n = 2;
                RegulationsInfoActivity.startForMode(regulatoryActivity, n);
                break;
            }
            case 0: {
                RegulatoryDialogFragment fragment = this.owner;
                fragment.stepListener.onStep(4);
            }
        }
    }
}
