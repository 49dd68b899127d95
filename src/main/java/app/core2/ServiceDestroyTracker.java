package app.core2;

import common.DurationMath;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import logutil.LogHelper;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;
import time.DurationScale;
import time.Durations;

public final class ServiceDestroyTracker {

    public final PackagePreferenceStore settings;

    public ServiceDestroyTracker(PackagePreferenceStore settings) {
        this.settings = settings;
    }

    /**
     * Stores the current wall-clock time. Callers such as the close path hold this object's lock.
     */
    public final void markDestroyed() {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        LogHelper.logWithValue("TSCSS cSA ", Durations.format(DurationMath.toDuration(System.currentTimeMillis(), DurationScale.MILLISECONDS)));
        SettingKey2 key = SettingKey2.CORE_SERVICE_DESTROY_TIME;
        long currentTimeMillis = System.currentTimeMillis();
        this.settings.putLong(key, currentTimeMillis);
    }

    public final synchronized long getTimeSinceDestroy() {
        long destroyTime = this.settings.getLongValue(SettingKey2.CORE_SERVICE_DESTROY_TIME);
        // Zero means nothing was recorded, so the result is 0.
        if (destroyTime == 0L) {
            int zero = Durations.ZERO;
            return 0L;
        }

        return DurationMath.toDuration(System.currentTimeMillis() - destroyTime, DurationScale.MILLISECONDS);
    }
}
