/*
 * A non-cancelable alert that shows one message resource under a fixed title, with a single
 * positive button that closes it.
 */
package app.dialog4;

import app.ui.StyledAlertBuilder;

import app.dialogs.DismissKeyListener;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public final class MessageDialog extends DialogFragment {
   public final int messageResource;

   public MessageDialog(int messageResource) {
      this.messageResource = messageResource;
   }

   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      StyledAlertBuilder builder = StyledAlertBuilder.of(this.getActivity());
      // Not cancelable: touching outside the dialog does not close it; key presses go to the
      // DismissKeyListener set below.
      this.setCancelable(false);
      builder.setTitle(2131952260);
      builder.setMessage(this.messageResource);
      // With a null listener, AlertDialog still dismisses itself when the button is pressed.
      builder.setPositiveButton(2131952908, (DialogInterface.OnClickListener)null);
      builder.setOnKeyListener(new DismissKeyListener(this, 1));
      return builder.create();
   }
}
