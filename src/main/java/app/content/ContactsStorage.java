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

    public boolean hasTitle() {
        return titleRes != 0;
    }

    /** The message text, or null when the dialog has none. */
    public String resolveMessage(Context context) {
        return messageRes != 0 ? context.getString(messageRes) : null;
    }
}
