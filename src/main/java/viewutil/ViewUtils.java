package viewutil;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

/**
 * Text styling and the messaging preferences file (where the proxy notification retention flag
 * is kept).
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Puts the app font on the text (see views.ViewUtils). */
    public static void applyStyle(TextView textView) {
        views.ViewUtils.applyStyle(textView);
    }

    /** The private preferences of Firebase messaging, "com.google.firebase.messaging". */
    public static SharedPreferences preferences(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
        return appContext.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
}
