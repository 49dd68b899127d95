/*
 * Builds an alert from the arguments bundle: the message text, a newline, then a fixed string
 * resource. The positive button passes extra.reset_flags (0 when absent) to a
 * GenericClickListener, and the negative button uses a NavigationSegment. Cancelling dismisses the
 * dialog and finishes the host activity.
 */
package app.dialog4;

import dialog.GenericClickListener;
import app.dialogs.BaseDialogFragment;
import app.dialogs.NavigationSegment;
import app.ui.StyledAlertBuilder;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class CleanupConfirmDialog extends BaseDialogFragment {
   public final void onCancel(DialogInterface dialog) {
      super.onCancel(dialog);
      this.dismiss();
      this.getActivity().finish();
   }

   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      Bundle arguments = this.getArguments();
      // extra.message must be present: a null message makes the StringBuilder constructor throw a
      // NullPointerException.
      String message = arguments.getString("extra.message");
      int resetFlags = arguments.getInt("extra.reset_flags", 0);
      return StyledAlertBuilder.of(this.getActivity()).setTitle(2131953685).setIcon(android.R.drawable.ic_dialog_alert).setMessage((new StringBuilder(message)).append('\n').append(this.getString(2131951741))).setPositiveButton(2131953794, new GenericClickListener(this, resetFlags, 2)).setNegativeButton(2131952862, new NavigationSegment(this, 1)).create();
   }
}
