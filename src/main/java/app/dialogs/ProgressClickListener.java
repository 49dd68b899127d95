/*
 * Click listener for ConfirmDialogFragment2's buttons. Kind 0 treats the owner's listener as a
 * ProfileScreenBase; when both its context service and its progress button are found, it posts a
 * DispatchTask for that screen and button to the service's task queue. Any other kind only reads
 * the listener and does nothing more.
 */
package app.dialogs;

import android.content.DialogInterface;

import com.welrira.services.context.ContextService;
import com.welrira.view.ProgressButton;

import app.dispatch4.DispatchTask;
import app.settings.handlers.ProfileScreenBase;
import app.dialog3.ConfirmListener;

public final class ProgressClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ConfirmDialogFragment2 owner;

    public ProgressClickListener(ConfirmDialogFragment2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0: {
                ConfirmListener listener = this.owner.getListener();
                if (listener != null) {
                    // The listener must be a ProfileScreenBase, or this cast throws.
                    ProfileScreenBase profileScreen = (ProfileScreenBase) listener;
                    ContextService contextService = profileScreen.getContextService();
                    ProgressButton progressButton = (ProgressButton) profileScreen.findViewById(2131362692);
                    // If either the service or the button is missing, no task is posted.
                    if (contextService != null && progressButton != null) {
                        DispatchTask dispatchTask = new DispatchTask(20, profileScreen, progressButton);
                        contextService.taskQueue.post(dispatchTask);
                    }
                }
                return;
            }
            default: {
                ConfirmListener listener = this.owner.getListener();
                return;
            }
        }
    }
}
