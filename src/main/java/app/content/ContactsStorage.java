package app.content;

import android.content.Context;

/**
 * Texts of a dialog about the contacts account, as string resources: an optional title (0 for
 * none), the message (0 for none) and the labels of its positive and negative buttons.
 */
public class ContactsStorage {
    public final int titleRes;
    public final int messageRes;
    public final int positiveRes;
    public final int negativeRes;

    public ContactsStorage(int titleRes, int messageRes, int positiveRes, int negativeRes) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.positiveRes = positiveRes;
        this.negativeRes = negativeRes;
    }

    /**
     * The texts of the dialog explaining a permission request for the given permissions (as in
     * PermissionGroup.permissions): the permission title, the reason the device accounts are
     * asked for, and OK / Cancel buttons.
     */
    public ContactsStorage(String[] permissions) {
        this(pl.welrira.market.R.string.settings_service_title_permission,
                pl.welrira.market.R.string.contacts_account_permission_message,
                pl.welrira.market.R.string.ok, pl.welrira.market.R.string.cancel);
    }

    public boolean hasTitle() {
        return titleRes != 0;
    }

    /** The message text, or null when the dialog has none. */
    public String resolveMessage(Context context) {
        return messageRes != 0 ? context.getString(messageRes) : null;
    }
}
