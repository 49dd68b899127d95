/*
 * One click listener shared by three dialogs, with kind choosing the branch and the type target is
 * cast to. Kind 0 sends a text-input dialog's text to its callback, using value as the code. Kind
 * 1 turns a server-messages choice into a delete-messages dialog. Any other kind broadcasts a
 * settings cleanup with value as reset flags.
 */
package dialog;

import android.content.DialogInterface;

import com.welrira.ui.activity.menus.ServerMessagesActivity;

import app.core2.ServiceAction;

import app.dialogs.DeleteMessagesDialogFragment;

import app.dialog4.CleanupConfirmDialog;

import app.ui.ItemListAdapter;

public final class GenericClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final int value;
    public final Object target;

    public GenericClickListener(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int value = this.value;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                TextInputDialogFragment fragment = (TextInputDialogFragment)target;
                // Clearing focus commits pending edits so getText returns the final text.
                fragment.input.clearFocus();
                fragment.listener.onArgs(value, new Object[]{fragment.input.getText().toString()});
                return;
            }
            case 1: {
                ServerMessagesActivity serverMessagesActivity = (ServerMessagesActivity)target;
                // With no items loaded, the click does nothing: no delete dialog opens and the
                // adapter is not refreshed.
                if (serverMessagesActivity.items == null) return;
                if (which == 0) {
                    DeleteMessagesDialogFragment.newInstance(value).show(serverMessagesActivity.getSupportFragmentManager(), "cleanup_dialog");
                    dialogInterface.dismiss();
                } else if (which == 1) {
                    // The second choice passes Integer.MIN_VALUE in place of value.
                    DeleteMessagesDialogFragment.newInstance(Integer.MIN_VALUE).show(serverMessagesActivity.getSupportFragmentManager(), "cleanup_dialog");
                    dialogInterface.dismiss();
                }
                ((ItemListAdapter)serverMessagesActivity.getListAdapter()).notifyDataSetChanged();
                return;
            }
            default: {
                CleanupConfirmDialog dialog = (CleanupConfirmDialog)target;
                // value travels as the "extra.reset_flags" int extra of the cleanup intent.
                ServiceAction.sendBroadcast(dialog.getActivity(), ServiceAction.CLEANUP_SETTINGS.createIntent().putExtra("extra.reset_flags", value));
                dialog.dismiss();
                // Dismissing first, then finishing, closes the dialog and ends the host activity.
                dialog.getActivity().finish();
                return;
            }
        }
    }
}
