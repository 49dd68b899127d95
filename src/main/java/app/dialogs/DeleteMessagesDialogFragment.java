/*
 * Yes/no dialog that deletes one server message, or the whole list, from the hosting
 * ServerMessagesActivity. The list position is kept in the arguments. onCreateDialog uses it to
 * pick the dialog text, and confirmDelete reads it again to update the message badge and the list
 * adapter.
 */
package app.dialogs;

import app.model.NaviMessage;
import app.model.NaviMessageList;
import app.badge.NaviMessageBadge;
import app.list.ListItem;
import app.ui.ItemListAdapter;
import app.ui.StyledAlertBuilder;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.welrira.ui.activity.menus.ServerMessagesActivity;

import java.util.TreeSet;

public class DeleteMessagesDialogFragment extends BaseDialogFragment {
    public ServerMessagesHost host;

    public static DeleteMessagesDialogFragment newInstance(int position) {
        Bundle arguments = new Bundle();
        arguments.putInt("list.position", position);
        DeleteMessagesDialogFragment fragment = new DeleteMessagesDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity must implement ServerMessagesHost. confirmDelete later also casts it to
        // ServerMessagesActivity.
        this.host = (ServerMessagesHost) activity;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        boolean deleteAll;
        if (this.getArguments().getInt("list.position") == Integer.MIN_VALUE) {
            deleteAll = true;
        } else {
            deleteAll = false;
        }

        StyledAlertBuilder builder = StyledAlertBuilder.of(this.getActivity());
        int messageId;
        if (deleteAll) {
            messageId = 2131951926;
        } else {
            messageId = 2131951925;
        }

        return builder.setMessage(messageId).setPositiveButton(2131953794, new BooleanClickListener(this, 0)).setNegativeButton(2131952862, new BooleanClickListener(this, 1)).create();
    }

    /**
     * Does nothing when confirmed is false. BooleanClickListener passes true only from the
     * positive button.
     */
    public final void confirmDelete(boolean confirmed) {
        int position = this.getArguments().getInt("list.position");
        // Integer.MIN_VALUE stands for deleting all messages
        if (position == Integer.MIN_VALUE) {
            ServerMessagesActivity activity = (ServerMessagesActivity) this.host;
            if (confirmed) {
                NaviMessageBadge badge = activity.getMessageBadge();
                // Without a badge, neither the messages nor the list are cleared.
                if (badge != null) {
                    badge.messages = NaviMessageList.EMPTY;
                    badge.updateBadge();
                    ((ItemListAdapter) activity.getListAdapter()).clear();
                    // After clearing, one placeholder item with no message is added and the
                    // adapter is set again, so the list shows that item.
                    activity.items.add(new ListItem(2131952872, null));
                    activity.setListAdapter(activity.getListAdapter());
                }
            }
        } else {
            ServerMessagesActivity activity = (ServerMessagesActivity) this.host;
            // Negative positions other than the delete-all marker are ignored.
            if (confirmed && position >= 0) {
                NaviMessageBadge badge = activity.getMessageBadge();
                ListItem item = (ListItem) activity.items.get(position);
                // The badge's messages are rebuilt from the sorted set minus the item's message.
                // For example, three messages with the second removed leave a two-element array in
                // set order.
                TreeSet remaining = badge.sortedMessagesExcluding(item.message);
                NaviMessage[] messages = new NaviMessage[remaining.size()];
                badge.messages = new NaviMessageList((NaviMessage[]) remaining.toArray(messages));
                badge.updateBadge();
                ((ItemListAdapter) activity.getListAdapter()).remove(item);
                // If removing the item empties the adapter, the placeholder item is added in its
                // place.
                if (((ItemListAdapter) activity.getListAdapter()).isEmpty()) {
                    ((ItemListAdapter) activity.getListAdapter()).add(new ListItem(2131952872, null));
                }
            }
        }

    }
}
