package registration;

import android.content.Context;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import app.cleanup.Cleanable;
import app.cleanup.CleanupTask;
import jobs.JobLambda;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

/**
 * The registration video's download cache: a media3 cache without eviction in the app's files
 * directory, indexed in the media3 database, with a task registered in the app's cleanup.
 */
public final class MediaCache {
    public final SimpleCache cache;
    public final StandaloneDatabaseProvider databaseProvider;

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
        this.databaseProvider = new StandaloneDatabaseProvider(context.getApplicationContext());
        this.cache = new SimpleCache(cacheDirectory, new NoOpCacheEvictor(), this.databaseProvider);
        ((CleanupTask) cleanable).cleanupInstructions.add(new JobLambda(this, 14));
    }
}
