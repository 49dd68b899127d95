/*
 * Restorer for the "activities" data that turns each stored chunk back into a DetectedActivities.
 * ActivityLoadContinuation reads the saved activities through it.
 */
package activity.recognition;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.crypto.CipherProvider;
import app.model.DetectedActivities;
import app.storage.DataRestorer;
import app.storage.CacheConfig;

public final class ActivityCacheStore extends DataRestorer {

    @Override
    public final String getDataName() {
        return "activities";
    }

    @Override
    public final DataChunkable deserialize(DataChunk chunk) {
        return new DetectedActivities(chunk);
    }

    public static final int SCHEMA_VERSION = 0;

    /**
     * Both arguments go straight to the parent class, which does the reading.
     */
    public ActivityCacheStore(CipherProvider contentEncryptor, CacheConfig streamsProvider) {
        super(contentEncryptor, streamsProvider);
    }
}
