/*
 * Tracks whether the driver is over a speed limit by more than a user-chosen tolerance and
 * reports, once per episode, when a warning should fire. Called per position update; firing needs
 * two consecutive over-tolerance calls.
 */
package app.guidance2;

import app.callbacks.PointStore;
import app.settings.prefs.SettingKey2;
import app.speed.SpeedLimits;
import app.speedlimit.SpeedLimitHolder;

public final class SpeedWarningState {
    public final SettingsHolder settings;
    public final PointStore source;
    public float lastSpeed;
    public boolean overLimit;
    public boolean inWarning;
    public boolean warned;

    public SpeedWarningState(SettingsHolder settingsHolder, PointStore pointStore) {
        this.settings = settingsHolder;
        this.source = pointStore;
    }

    public final boolean checkSpeedWarning(SpeedLimitHolder speedLimitHolder, float speed) {
        float diff = speed - speedLimitHolder.source.limit;
        boolean over = diff > 0.0f;
        SettingsHolder settingsHolder = this.settings;
        SettingKey2 key = SettingKey2.SPEED_LIMIT_WARNING_LEVEL;
        int tolerance = settingsHolder.settings.getInt(key);
        // Levels 0 to 5 index SpeedLimits.LIMITS; any other setting gives -1, which turns alerts
        // off.
        int threshold = tolerance >= 0 && tolerance < 6
                ? SpeedLimits.LIMITS[tolerance]
                : -1;
        boolean mustAlert = over && threshold >= 0 && diff > (float) threshold;
        float limit = speedLimitHolder.source.limit;
        // lastSpeed holds the last limit seen, not a speed.
        boolean limitChanged = Float.compare(this.lastSpeed, limit) != 0;
        boolean stateChanged = limitChanged
                || this.overLimit != over
                || this.inWarning != mustAlert;
        // Trace: the first over-tolerance call sets inWarning only; the second returns true and
        // sets warned; later calls return false until speed drops back under the tolerance or the
        // limit changes.
        boolean firstEntry = mustAlert && this.inWarning && !this.warned;
        if (stateChanged) {
            this.lastSpeed = limit;
            this.overLimit = over;
        }
        if (firstEntry) {
            this.warned = true;
        }
        this.inWarning = mustAlert;
        // A new limit or dropping back under the tolerance allows the next warning
        if (limitChanged || !mustAlert) {
            this.warned = false;
        }
        return firstEntry;
    }
}
