package app.dispatch2;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared id counters. {@link #requestCodes} hands out the request codes of the pending intents of
 * push notifications, so intents built for different notifications stay distinct; it starts from
 * the uptime so codes differ across process starts.
 */
public final class Ids {
    public static final AtomicInteger requestCodes = new AtomicInteger((int) SystemClock.elapsedRealtime());

    private Ids() {
    }
}
