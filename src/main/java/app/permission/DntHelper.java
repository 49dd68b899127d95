/*
 * Logs the requested ThemeMode and submits a NightModeTask for it, with the given context, to a
 * shared main-thread executor through executeImmediately.
 */
package app.permission;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import app.debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import concurrent.executors.MainThreadExecutor;

public final class DntHelper {
    public static final MainThreadExecutor DNT_SCOPE = new MainThreadExecutor();
    public static final DntHelper INSTANCE = new DntHelper();

    public static void showDntDialog(ThemeMode data, Context context) {
        // A null context throws before anything is logged or scheduled.
        Intrinsics.checkNotNullParameter(context, "context");
        ReleaseLog log = ReleaseLogHolder.releaseLog;
        DebugLog.log("DNTH sM " + data);
        NightModeTask task = new NightModeTask(context, data);
        DntHelper.DNT_SCOPE.executeImmediately(task);
    }
}
