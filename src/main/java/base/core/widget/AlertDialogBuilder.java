package base.core.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * An AlertDialog.Builder in the app's dialog theme: the light device theme, or the dark one when
 * light is false.
 */
public class AlertDialogBuilder extends AlertDialog.Builder {

    /** A builder in the light dialog theme. */
    public AlertDialogBuilder(Context context) {
        this(context, true);
    }

    public AlertDialogBuilder(Context context, boolean light) {
        super(context, light ? android.R.style.Theme_DeviceDefault_Light_Dialog_Alert : android.R.style.Theme_DeviceDefault_Dialog_Alert);
    }

    /** A dialog showing a spinning progress indicator next to the message; the caller shows it. */
    public static AlertDialog createProgressDialog(Context context, String message) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        ProgressBar progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        layout.addView(progress);
        TextView text = new TextView(context);
        text.setText(message);
        text.setPadding(padding, 0, 0, 0);
        layout.addView(text);
        return new AlertDialogBuilder(context, false).setView(layout).create();
    }
}
