package conversion;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ping sender of the Google AdWords conversion tracking SDK (not served by the
 * registry). The conversion server is not part of this build, so no ping is sent and nothing is
 * recorded as sent.
 */
public final class PingSender implements Runnable {
    public final Context context;
    public final ConversionPing ping;
    public final boolean sendUsage;
    public final boolean repeatable;
    public final boolean retry;

    public PingSender(Context context, ConversionPing ping, boolean sendUsage, boolean repeatable, boolean retry) {
        this.context = context;
        this.ping = ping;
        this.sendUsage = sendUsage;
        this.repeatable = repeatable;
        this.retry = retry;
    }

    @Override
    public void run() {
        Log.d("GoogleConversionReporter", "conversion tracking unavailable, not sent: " + ping);
    }
}
