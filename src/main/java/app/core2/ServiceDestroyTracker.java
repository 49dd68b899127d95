/*
 * Records when the core service was destroyed in package preferences and reports how long ago that
 * was.
 */
package app.core2;

import kotlin.time.DurationKt;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import debug.DebugLog;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;
import kotlin.time.DurationUnit;
import time.Durations;

public final class ServiceDestroyTracker {

    public final PackagePreferenceStore settings;

    public ServiceDestroyTracker(PackagePreferenceStore settings) {
        this.settings = settings;
    }

    /**
     * Not synchronized itself; the close handler in CoreServiceReceiver calls it while holding
     * this object's monitor.
     */
    public final void markDestroyed() {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("TSCSS cSA ", Durations.format(DurationKt.toDuration(System.currentTimeMillis(), DurationUnit.MILLISECONDS)));
        SettingKey2 key = SettingKey2.CORE_SERVICE_DESTROY_TIME;
        long currentTimeMillis = System.currentTimeMillis();
        this.settings.putLong(key, currentTimeMillis);
    }

    public final synchronized long getTimeSinceDestroy() {
        long destroyTime = this.settings.getLongValue(SettingKey2.CORE_SERVICE_DESTROY_TIME);
        // A stored 0 means no destroy time was recorded, and 0 is returned.
        if (destroyTime == 0L) {
            return 0L;
        }

        // Elapsed milliseconds are returned as a Kotlin Duration in its raw long form.
        return DurationKt.toDuration(System.currentTimeMillis() - destroyTime, DurationUnit.MILLISECONDS);
    }
}
