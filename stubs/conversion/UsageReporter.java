package conversion;

import android.content.Context;

import context.ContextSupplier;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Stand-in for the automated usage reporter of the Google AdWords conversion tracking SDK (not
 * served by the registry). It keeps the conversion ids of this session in memory and never
 * reports them: no usage thread is started.
 */
public final class UsageReporter {
    /** Guards {@link #instance}. */
    public static final Object LOCK = new Object();
    /** The one reporter of the process, made on first use. */
    public static UsageReporter instance;
    public static long startDelayMs = 0L;
    public static long intervalMs = 0L;

    public final Context context;
    public final long startDelay;
    public final long interval;
    public final ContextSupplier contextSupplier;
    /** Guards sentIds, pendingIds and storage. */
    public final Object pingLock = new Object();
    /** Conversion ids already reported. */
    public final HashSet sentIds = new HashSet();
    /** Conversion ids waiting to be reported, with the session start they belong to. */
    public final HashMap pendingIds = new HashMap();
    /** When this reporter was made. */
    public final long sessionStart = System.currentTimeMillis();
    public final Storage storage = new Storage();

    public UsageReporter(Context context, long startDelay, long interval, ContextSupplier contextSupplier) {
        this.context = context;
        this.startDelay = startDelay;
        this.interval = interval;
        this.contextSupplier = contextSupplier;
    }

    /** Pending conversion ids by session start, kept in memory. */
    public static final class Storage {
        public final HashMap saved = new HashMap();

        public void save(long sessionStart, String conversionId) {
            saved.put(conversionId, sessionStart);
        }
    }
}
