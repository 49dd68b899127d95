package app.permission;

import android.content.Context;

/**
 * Base for dialogs, taking the context and sticky flag unchanged.
 */
public abstract class BaseDialog extends BaseContextWrapper {
    public BaseDialog(Context context, boolean sticky) {
        super(context, sticky);
    }
}
