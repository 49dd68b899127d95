/*
 * Activity buffer that hands each activity out only once. The first snapshot returns everything
 * buffered and records its length, later snapshots return an empty array, and discardReported
 * removes that many entries from the front. It also carries the cipher and storage used by the
 * save and restore coroutines. saveActivities launches a restore whose result goes to a
 * UiEventHandler.
 */
package activity.recognition;

import app.cache.scope.NcsScope;
import app.crypto.CipherProvider;
import app.model.DetectedActivities;
import app.ui.UiEventHandler;

import android.content.Context;

import java.util.Arrays;


public final class PersistentActivityBuffer extends ActivityBuffer {

    public boolean initialized;

    public final CipherProvider contentEncryptor;

    public final DeviceActivityStorage streamsProvider;

    /**
     * ActivityRouter compares this with a service start index. When it is null, or not above that
     * index, the buffer is marked uninitialized and saved.
     */
    public Integer restoreIndex;

    /**
     * Null means no snapshot has been taken yet. Nothing in this class sets it back to null.
     */
    public volatile Integer snapshotSize;

    /** The buffered activities (the same list as detectedActivities). */
    public final java.util.ArrayList items = detectedActivities;

    /** Whether the activities stored by an earlier run were loaded into the buffer. */
    public boolean loaded;

    public PersistentActivityBuffer(Context context, CipherProvider contentEncryptor) {
        super(context);
        this.contentEncryptor = contentEncryptor;
        this.streamsProvider = new DeviceActivityStorage(context);
    }

    // Only the first snapshot returns the buffered activities; its size is remembered for discardReported()
    @Override
    public final synchronized DetectedActivities[] snapshotActivities() {
        if (snapshotSize != null) {
            return new DetectedActivities[0];
        }

        DetectedActivities[] detectedActivities = super.snapshotActivities();
        snapshotSize = detectedActivities.length;
        return detectedActivities;
    }

    // Drops the activities covered by the remembered snapshot
    @Override
    public final synchronized void discardReported() {
        DetectedActivities[] detectedActivities = (DetectedActivities[]) this.detectedActivities.toArray(new DetectedActivities[this.detectedActivities.size()]);
        Integer snapshotSize = this.snapshotSize;
        // Without a snapshot there is nothing to drop, so the list stays as it is.
        if (snapshotSize == null) return;

        this.detectedActivities.clear();

        // Keeps only the entries added after the snapshot. For example, 5 buffered with a snapshot
        // size of 3 leaves the last 2.
        DetectedActivities[] copy = new DetectedActivities[detectedActivities.length - snapshotSize];
        System.arraycopy(detectedActivities, snapshotSize, copy, 0, copy.length);
        this.detectedActivities.addAll(Arrays.asList(copy));
    }

    public final synchronized void saveActivities() {
        NcsScope.launchInScope(new NcsScope(kotlinx.coroutines.Dispatchers.getDefault()), null, new ActivityLoadContinuation(new ActivityCacheStore(contentEncryptor, streamsProvider), new UiEventHandler(this, 10), null), 3);
    }

}
