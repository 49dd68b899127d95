package e.d.b.b.b;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;

import e.d.b.b.j.i.O;

/**
 * Google Analytics' entry point ({@link GoogleAnalytics}) under the name the application class
 * calls: {@link #a(Context)} is getInstance, {@link #a()} getLogger, {@link #a(int)} newTracker.
 */
public final class c_2 {
    private static volatile c_2 instance;

    public final GoogleAnalytics analytics;

    private c_2(GoogleAnalytics analytics) {
        this.analytics = analytics;
    }

    /** The process-wide instance. */
    public static c_2 a(Context context) {
        c_2 result = instance;
        if (result == null) {
            synchronized (c_2.class) {
                result = instance;
                if (result == null) {
                    result = new c_2(GoogleAnalytics.getInstance(context));
                    instance = result;
                }
            }
        }
        return result;
    }

    /** The analytics logger. */
    public O a() {
        return O.INSTANCE;
    }

    /** A new tracker configured by the XML resource configResId. */
    public i_2 a(int configResId) {
        return new i_2(analytics.newTracker(configResId));
    }
}
