package e.g.M.a.a;

import android.content.Context;

/**
 * The app's notification settings: the context notifications are built with and the small
 * (status bar) and large icons they show, set once at start by the application.
 */
public final class ConfiguredNotificationManager {
    private Context context;
    private int smallIconRes;
    private int largeIconRes;

    /** Sets the context and the icons notifications use. */
    public synchronized void configure(Context context, int smallIconRes, int largeIconRes) {
        this.context = context.getApplicationContext();
        this.smallIconRes = smallIconRes;
        this.largeIconRes = largeIconRes;
    }

    /** Whether {@link #configure} has run. */
    public synchronized boolean isConfigured() {
        return context != null;
    }

    public synchronized Context getContext() {
        return context;
    }

    public synchronized int getSmallIconRes() {
        return smallIconRes;
    }

    public synchronized int getLargeIconRes() {
        return largeIconRes;
    }
}
