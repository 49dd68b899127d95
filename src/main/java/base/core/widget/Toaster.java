package base.core.widget;

import android.content.Context;
import android.widget.Toast;

/** Builds a toast (shown by the caller through toast.show()). */
public class Toaster {
    public final Toast toast;

    public Toaster(Context context, int textResId, int duration) {
        this.toast = Toast.makeText(context, textResId, duration);
    }

    public Toaster(Context context, CharSequence text, int duration) {
        this.toast = Toast.makeText(context, text, duration);
    }
}
