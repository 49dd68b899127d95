package app.core.widgets;

import android.content.Context;

/** The app's dialog builder (the app-styled base.core.widget.AlertDialogBuilder). */
public class AppDialogBuilder extends base.core.widget.AlertDialogBuilder {
    public AppDialogBuilder(Context context) {
        super(context);
    }
}
