/*
 * Holds a zoom value kept between LEVELS[0] and LEVELS[15] and writes it under the explicit zoom
 * key on apply(). setZoom returns whether the clamped value differs from the stored one.
 */
package app.zoom;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;

import camera.ZoomLevels;

public class ExplicitZoomModel {
    public float zoom;
    public final PackagePreferenceStore settings;

    public ExplicitZoomModel(float f, PackagePreferenceStore packagePreferenceStore) {
        this.zoom = f;
        this.settings = packagePreferenceStore;
    }

    public void apply() {
        this.settings.putFloat(SettingKey2.MAP_ZOOM_EXPLICIT_VALUE, this.zoom);
    }

    public float getZoom() {
        return this.zoom;
    }

    public boolean setZoom(float f) {
        int index = ZoomModel.DEFAULT_INDEX;
        float[] levels = ZoomLevels.LEVELS;
        float minZoom = levels[0];
        float maxZoom = levels[15];
        // A value below LEVELS[0] is stored as LEVELS[0] and a value above LEVELS[15] as
        // LEVELS[15]; only the clamped value is compared and stored.
        float min = Math.min(Math.max(minZoom, f), maxZoom);
        boolean changed = Float.compare(this.zoom, min) != 0;
        this.zoom = min;
        return changed;
    }

    @Override
    public String toString() {
        return "Zoom: v=" + this.zoom;
    }
}
