/*
 * One listener serves both buttons of a ConfirmDialogFragment, chosen by mode. Mode 0 broadcasts
 * the cleanup-settings intent with reset flags of -1; any other mode skips it. Both then dismiss
 * the dialog and finish its host activity.
 */
package app.dialog4;

import app.core2.ServiceAction;

import android.view.View;

public final class CleanupClickListener implements View.OnClickListener {
   public final int mode;
   public final ConfirmDialogFragment dialog;

   public CleanupClickListener(ConfirmDialogFragment dialog, int mode) {
      this.mode = mode;
      this.dialog = dialog;
   }

   public final void onClick(View view) {
      ConfirmDialogFragment dialog;
      switch (this.mode) {
         case 0:
            dialog = this.dialog;
            // The activity is read before dismiss, so the broadcast is sent while the fragment is
            // still attached.
            ServiceAction.sendBroadcast(dialog.getActivity(), ServiceAction.CLEANUP_SETTINGS.createIntent().putExtra("extra.reset_flags", -1));
            dialog.dismiss();
            dialog.requireActivity().finish();
            break;
         default:
            dialog = this.dialog;
            dialog.dismiss();
            dialog.requireActivity().finish();
      }

   }
}
