package registration;

import android.content.Context;

import app.cleanup.Cleanable;
import app.cleanup.CleanupTask;
import jobs.JobLambda;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class MediaCache {
    public final Q2.u cache;
    public final O2.a_2 databaseProvider;

    public MediaCache(Context context, Cleanable cleanable) {
        // External app storage is preferred. When it is unavailable, internal files are used, so
        // the cache always gets a directory.
        File cacheDirectory = context.getExternalFilesDir(null);
        if (cacheDirectory == null) {
            cacheDirectory = context.getFilesDir();
            Intrinsics.checkNotNullExpressionValue(cacheDirectory, "getFilesDir(...)");
        }
        // The database is opened on the application context, so it does not hold on to a
        // short-lived context.
        this.databaseProvider = new O2.a_2(context.getApplicationContext(), "exoplayer_internal.db", null, 1, 0);
        this.cache = new Q2.u(cacheDirectory, new Q2.r_2(), this.databaseProvider);
        ((CleanupTask) cleanable).tasks.add(new JobLambda(this, 14));
    }
}
