package app.dialogs;

import com.welrira.R;

/**
 * Look of a {@link CustomAlertBuilder} dialog: the layout its parts are inflated from.
 */
public enum DialogStyle {
    NORMAL(R.layout.custom_alert_dialog),
    /** Larger padding and text, for dialogs that carry more weight. */
    FAT(R.layout.custom_alert_dialog_fat);

    public final int layoutId;

    DialogStyle(int layoutId) {
        this.layoutId = layoutId;
    }
}
