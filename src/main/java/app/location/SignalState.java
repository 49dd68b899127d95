package app.location;

import android.content.Context;

/**
 * Network-kind statistics: the current kind, the country, and transfer totals since the last
 * change; a change of kind reports the totals and starts over.
 */
public abstract class SignalState {
    public final Context context;
    public final SampleBuffer buffer = new SampleBuffer();
    public int kind;
    public boolean pending;
    public String country;
    public int mode;
    public long lastSeen;
    public long lastChange;
    public long pendingCount;
    public long lastTotal;
    public long lastCount;

    protected SignalState(Context context) {
        this.context = context;
    }

    /** The estimate mode used for a network kind. */
    public abstract int resolveMode(int kind);

    /** Reports the bytes counted over elapsedMs in mode. */
    public abstract void report(long count, int elapsedMs, int mode);
}
