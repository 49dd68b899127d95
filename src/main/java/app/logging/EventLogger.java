package app.logging;

import android.util.Log;

import java.util.Locale;

/** Writes formatted log lines under one tag; the arguments fill the format's %s slots. */
public final class EventLogger {
    public final String tag;

    public EventLogger(String tag) {
        this.tag = tag;
    }

    public void log(String format, Object... args) {
        if (Log.isLoggable(this.tag, Log.INFO)) {
            Log.i(this.tag, args.length == 0 ? format : String.format(Locale.US, format, args));
        }
    }
}
