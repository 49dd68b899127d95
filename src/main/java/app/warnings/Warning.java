package app.warnings;

import android.content.Context;

/**
 * A warning listed in the popup of a choice row (MultiTypeAdapter mode 3); tapping it opens a
 * dialog with its message (ItemClickHandler kind 3).
 */
public final class Warning {
    /** Context the warning dialog is built with. */
    public final Context context;
    /** Text of the warning, shown in the list and in the dialog. */
    public final String message;

    public Warning(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    /** The popup list is an ArrayAdapter, which shows each row as toString(). */
    @Override
    public String toString() {
        return message;
    }
}
