package balloons;

import android.util.Log;

import java.util.HashMap;

import app.occlusion.ExceptionInfo;

/**
 * Collects the exceptions thrown while the route balloons are drawn, so they can be reported
 * together (DelayedTask kind 5 logs and clears them periodically). Repeats of the same failure on
 * the same thread are counted instead of stored again.
 */
public final class BalloonCrashTracker {
    /** The recorded failures, keyed by thread name and stack trace. */
    public final HashMap<String, ExceptionInfo> sourceMap = new HashMap<>();

    /** Records one failure of the balloon drawing on the current thread. */
    public synchronized void record(Exception exception) {
        Thread thread = Thread.currentThread();
        String key = thread.getName() + "\n" + Log.getStackTraceString(exception);
        ExceptionInfo info = sourceMap.get(key);
        if (info == null) {
            info = new ExceptionInfo(exception, thread);
            sourceMap.put(key, info);
        }
        info.count++;
    }
}
