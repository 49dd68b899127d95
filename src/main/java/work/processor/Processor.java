package work.processor;

import android.content.Context;
import android.os.PowerManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the running workers by work spec id. Workers promoted to the foreground move from
 * workerMap to foregroundWorkers under lock and share one wake lock.
 */
public class Processor {
    public final Context context;
    public final Object lock = new Object();
    public final Map<String, WorkerWrapper> workerMap = new HashMap<>();
    public final Map<String, WorkerWrapper> foregroundWorkers = new HashMap<>();
    public PowerManager.WakeLock wakeLock;

    public Processor(Context context) {
        this.context = context;
    }

    public boolean isEnqueued(String workSpecId) {
        synchronized (lock) {
            return workerMap.containsKey(workSpecId) || foregroundWorkers.containsKey(workSpecId);
        }
    }

    public void startWork(WorkerWrapper wrapper) {
        synchronized (lock) {
            workerMap.put(wrapper.getWorkSpecId(), wrapper);
        }
    }

    /** Drops a finished worker and releases the foreground wake lock once no foreground worker is left. */
    public void finishWork(String workSpecId) {
        synchronized (lock) {
            workerMap.remove(workSpecId);
            foregroundWorkers.remove(workSpecId);
            if (foregroundWorkers.isEmpty() && wakeLock != null) {
                if (wakeLock.isHeld()) {
                    wakeLock.release();
                }
                wakeLock = null;
            }
        }
    }
}
