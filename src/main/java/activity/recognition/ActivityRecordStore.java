/*
 * Storer for the "activities" data, the write-side partner of ActivityCacheStore under the same
 * name. ActivitySaveContinuation writes activity arrays through it.
 */
package activity.recognition;

import app.crypto.CipherProvider;
import app.storage.DataStorer;
import app.storage.CacheConfig;

public final class ActivityRecordStore extends DataStorer {

    @Override
    public final String getDataName() {
        return "activities";
    }

    public static final int SCHEMA_VERSION = 0;

    public ActivityRecordStore(CipherProvider contentEncryptor, CacheConfig streamsProvider) {
        super(contentEncryptor, streamsProvider);
    }
}
