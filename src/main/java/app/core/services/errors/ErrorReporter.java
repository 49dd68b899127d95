package app.core.services.errors;

import android.app.Activity;
import android.widget.Toast;

import app.core.errors.RequestError;

/** Shows request failures to the user (a toast on the screen the request belonged to). */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** Reports {@code error} of the request handled by {@code callback} on {@code owner} (nothing when it is gone). */
    public static void report(RequestError error, Object callback, Activity owner) {
        if (error == null || owner == null || owner.isFinishing()) {
            return;
        }
        android.util.Log.w("ErrorReporter", "request failed in " + callback + ": " + error.getMessage(owner));
        owner.runOnUiThread(() -> Toast.makeText(owner, error.getMessage(owner), Toast.LENGTH_LONG).show());
    }
}
