/*
 * Job service base that keeps the app's dependencies up for its own lifetime. It registers itself
 * with EntryPointRegistry when constructed and unregisters on destroy. It is not a scoped entry
 * point, so on its own it starts Koin but not the services.
 */
package app.lifecycle2;

import android.app.job.JobService;

import debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

public abstract class EntryPointJobService extends JobService implements EntryPoint {
    public EntryPointJobService() {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        String tag = "NJS init";
        StringBuilder sb = new StringBuilder();
        sb.append(tag);
        sb.append(" ");
        sb.append(this);
        String logString = sb.toString();
        DebugLog.print(logString);
        // Registration happens in the constructor, before onCreate, so Koin is running by the time
        // the system calls onCreate.
        EntryPointRegistry.instance.registerEntryPoint(this);
    }

    @Override
    public final void onCreate() {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        String tag = "NJS oC start";
        String logString = new StringBuilder(tag).append(" ").append(this).toString();
        DebugLog.print(logString);
        super.onCreate();
        DebugLog.print("NJS oCI");
    }

    @Override
    public final void onDestroy() {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        String tag = "NJS oD start";
        String logString = new StringBuilder(tag).append(" ").append(this).toString();
        DebugLog.print(logString);
        DebugLog.print("NJS oDI");
        // Unregisters before super.onDestroy. If this was the last entry point, Koin stops here.
        EntryPointRegistry.instance.unregisterEntryPoint(this);
        super.onDestroy();
    }
}
