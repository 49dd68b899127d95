/*
 * Extends the explicit zoom with an automatic suggestion kept in pendingZoom, which getZoom
 * returns instead of the stored zoom while it is set. requestAutoZoom turns a level, distance and
 * speed into a target snapped to ZoomLevels.LEVELS. That target is bounded below by a
 * speed-dependent minimum and above by the stored zoom. Requests are ignored for 5 s after a
 * manual setZoom. A target above the current zoom is held back within 10 s of the suggestion last
 * being lowered, or when the distance barely changed.
 */
package app.zoom;

import android.os.SystemClock;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;

import camera.ZoomLevels;

import history.AudioRequest;

import org.slf4j.LoggerFactory;
import org.slf4j.Logger;

import util.ScopeHelper;

public final class AutoZoomModel extends ExplicitZoomModel {
    public static final Logger LOG = LoggerFactory.getLogger(AutoZoomModel.class);
    public boolean autoStarted;
    public long lastChangeTime;
    public long lastDropTime;
    /**
     * The distance recorded when the level last changed; smallChange measures the current distance
     * against it.
     */
    public double lastDistance;
    /**
     * -1 means no level has been seen yet; the first request then sets autoStarted.
     */
    public int lastLevel;
    public Float pendingZoom;
    public final AudioRequest zoomHistory;

    public AutoZoomModel(float f, PackagePreferenceStore packagePreferenceStore) {
        super(f, packagePreferenceStore);
        this.lastDistance = 0.0d;
        this.lastLevel = -1;
        // The boolean returned by each update(speed) on this history picks the higher of two
        // minimum zoom levels in requestAutoZoom.
        this.zoomHistory = new AudioRequest(6);
    }

    @Override // app.zoom.ExplicitZoomModel
    public final void apply() {
        super.apply();
        // Both keys receive the stored zoom: super writes the explicit key and this line writes
        // the auto key. pendingZoom is never persisted.
        this.settings.putFloat(SettingKey2.MAP_ZOOM_AUTO_VALUE, this.zoom);
    }

    @Override // app.zoom.ExplicitZoomModel
    public final float getZoom() {
        Float f = this.pendingZoom;
        if (f != null) {
            return f.floatValue();
        }
        return this.zoom;
    }

    @Override // app.zoom.ExplicitZoomModel
    public final boolean setZoom(float f) {
        this.lastChangeTime = SystemClock.elapsedRealtime();
        // A manual set always clears the suggestion and reports a change if one was showing, even
        // when the stored value stays the same.
        boolean hadPending = this.pendingZoom != null;
        this.pendingZoom = null;
        return super.setZoom(f) || hadPending;
    }

    public final boolean requestAutoZoom(int level, float distance, float speed) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long dropUntil = this.lastChangeTime + 5000L;
        Logger logger2 = AutoZoomModel.LOG;
        // Requests within 5000 ms of the last manual setZoom are ignored; for example, a set at
        // t=10000 blocks requests up to and including t=15000.
        if (elapsedRealtime <= dropUntil) {
            logger2.debug("auto request dropped auto: true");
            return false;
        }
        boolean withinDropWindow = SystemClock.elapsedRealtime() <= this.lastDropTime + 10000L;
        int previousLevel = this.lastLevel;
        if (previousLevel != level) {
            // autoStarted is true only for the very first level seen (coming from -1); every later
            // level switch resets it to false.
            this.autoStarted = previousLevel == -1;
            this.lastDistance = distance;
            this.lastLevel = level;
        }
        double delta = this.lastDistance - distance;
        // For example, lastDistance 3.0 and distance 2.9 give a delta of 0.1, which counts as
        // small unless autoStarted is set; a negative delta also counts as small.
        boolean smallChange = !this.autoStarted && delta < 0.2d;
        double speedValue = speed;
        boolean fast = this.zoomHistory.update(speedValue);
        float[] levels = ZoomLevels.LEVELS;
        float minZoom = fast ? levels[3] : levels[2];
        int index = ZoomModel.DEFAULT_INDEX;
        // The target is the level closest to 1.5 times the distance, but never below minZoom; for
        // example, a distance of 2 looks for the level nearest 3.0.
        float max = Math.max(minZoom, ScopeHelper.closest(distance * 1.5f, levels));
        // Only a target above the current zoom can be held back here.
        if (max > getZoom() && (withinDropWindow || smallChange)) {
            logger2.debug("auto zoomOut dropped {} {}", withinDropWindow, smallChange);
            return false;
        }
        Float pending = this.pendingZoom;
        // When a suggestion exists and the new target exceeds it, the distance is first reduced by
        // speed times 0.00556 before scaling; for example, a speed of 90 takes 0.5 off.
        float target = pending != null && max > pending.floatValue()
                ? ScopeHelper.closest((distance - (float) (speedValue * 0.005555555555555556d)) * 1.5f, levels)
                : max;
        // The stored zoom caps the result, so auto mode can move no higher than that value and no
        // lower than minZoom.
        float clamped = Math.max(minZoom, Math.min(this.zoom, target));
        // Landing exactly on the stored zoom clears any suggestion, and returns true only if there
        // was one to clear.
        if (Float.compare(clamped, this.zoom) == 0) {
            logger2.debug("auto off {}", clamped);
            if (this.pendingZoom != null) {
                this.pendingZoom = null;
                return true;
            }
        } else {
            logger2.debug("auto {}", clamped);
            Float current = this.pendingZoom;
            if (current == null || Float.compare(current.floatValue(), clamped) != 0) {
                // The drop time advances when a first suggestion appears or when the suggestion
                // moves lower, which starts the 10 s window checked above.
                if (current == null || clamped < current) {
                    this.lastDropTime = SystemClock.elapsedRealtime();
                }
                this.pendingZoom = Float.valueOf(clamped);
                return true;
            }
        }
        // An unchanged suggestion, or nothing to clear, reports no change.
        return false;
    }

    @Override
    public final String toString() {
        return super.toString() + " auto=" + this.pendingZoom + " t=" + (SystemClock.elapsedRealtime() - this.lastChangeTime);
    }
}
