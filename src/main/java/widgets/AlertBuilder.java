package widgets;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** The app's alert dialogs (a Material-free AlertDialog builder under the old name). */
public class AlertBuilder extends AlertDialog.Builder {
    public AlertBuilder(Context context) {
        super(context);
    }
}
