/*
 * Chooses between an explicit and an automatic zoom model, and notifies badge listeners when the
 * explicit zoom or the auto-zoom setting changes. The constructor reads the auto-zoom flag and
 * builds the auto model. It uses a legacy level index if one is stored, removing it afterwards,
 * and otherwise the saved auto value. It then creates the explicit model and registers for
 * preference changes. Every accessor synchronizes on lock. setExplicitZoom always leaves
 * explicitModel non-null, so getActiveModel returns the explicit model once construction finishes.
 */
package app.zoom;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PreferenceChangeListener;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey;
import app.settings.prefs.SettingKey2;

import camera.ZoomLevels;

import kotlin.jvm.internal.Intrinsics;

import org.slf4j.LoggerFactory;

import badge.AbstractBadge;

public final class ZoomModel extends AbstractBadge implements PreferenceChangeListener {
    public static final int DEFAULT_INDEX;
    public ExplicitZoomModel explicitModel;
    /**
     * After construction this changes only on AUTO_ZOOM preference events; toString reads it.
     */
    public boolean autoZoomEnabled;
    public final AutoZoomModel autoModel;
    /**
     * Guards explicitModel and autoZoomEnabled for every method that reads or changes them.
     */
    public final Object lock = new Object();
    public final PackagePreferenceStore settings2;

    static {
        DEFAULT_INDEX = 0;
        LoggerFactory.getLogger(ZoomModel.class);
    }

    public ZoomModel(PackagePreferenceStore packagePreferenceStore) {
        super(8);
        this.settings2 = packagePreferenceStore;
        synchronized (this.lock) {
            this.autoZoomEnabled = packagePreferenceStore.getBoolean(SettingKey2.AUTO_ZOOM);
            SettingKey2 settingKey2 = SettingKey2.MAP_ZOOM_LEVEL;
            float initialZoom;
            if (packagePreferenceStore.contains2(settingKey2)) {
                // The stored int indexes ZoomLevels.LEVELS, so 3 yields LEVELS[3]; an index
                // outside the table throws.
                initialZoom = ZoomLevels.LEVELS[packagePreferenceStore.getInt(settingKey2)];
                // the legacy level index is converted once and then dropped
                packagePreferenceStore.removeValue(settingKey2);
            } else {
                initialZoom = packagePreferenceStore.getFloat(SettingKey2.MAP_ZOOM_AUTO_VALUE);
            }
            this.autoModel = new AutoZoomModel(initialZoom, packagePreferenceStore);
            // The lock is already held here, and Java monitors are reentrant, so the nested
            // synchronized block does not block. With explicitModel still null, this call creates
            // it and notifies listeners.
            setExplicitZoom(packagePreferenceStore.getFloat(SettingKey2.MAP_ZOOM_EXPLICIT_VALUE));
            // Registration comes last, so no preference event is handled before both models exist.
            packagePreferenceStore.registerListener(this);
        }
    }

    public final ExplicitZoomModel getActiveModel() {
        ExplicitZoomModel explicitZoomModel;
        synchronized (this.lock) {
            if (this.explicitModel != null) {
                explicitZoomModel = this.explicitModel;
                Intrinsics.checkNotNull(explicitZoomModel);
            } else {
                explicitZoomModel = this.autoModel;
            }
        }
        return explicitZoomModel;
    }

    public final float getZoomValue() {
        float f;
        synchronized (this.lock) {
            // getActiveModel takes the same lock again, which reentrancy allows.
            f = getActiveModel().getZoom();
        }
        return f;
    }

    public final void setExplicitZoom(float f) {
        synchronized (this.lock) {
            ExplicitZoomModel explicitZoomModel = this.explicitModel;
            boolean changed = false;
            if (explicitZoomModel == null) {
                this.explicitModel = new ExplicitZoomModel(f, this.settings2);
                changed = true;
            } else if (explicitZoomModel.setZoom(f)) {
                changed = true;
            }
            if (changed) {
                // Listeners run while the lock is held; a listener that calls back into this model
                // on the same thread re-enters the lock, while calls from another thread wait.
                notifyListeners();
            }
            Intrinsics.checkNotNull(this.explicitModel);
        }
    }

    @Override // app.settings.prefs.PreferenceChangeListener
    public final void onPreferenceChanged(PreferenceStore settings, SettingKey key) {
        synchronized (this.lock) {
            SettingKey2 settingKey2 = SettingKey2.AUTO_ZOOM;
            // Only the AUTO_ZOOM key, compared by reference, is handled; every other key is
            // ignored.
            if (settingKey2 == key) {
                boolean enabled = settings.getBoolean(settingKey2);
                // Listeners are notified only when the flag actually flips.
                boolean changed = this.autoZoomEnabled != enabled;
                this.autoZoomEnabled = enabled;
                if (changed) {
                    notifyListeners();
                }
            }
        }
    }

    @Override
    public final String toString() {
        String s;
        synchronized (this.lock) {
            s = "ZoomModel: auto=" + this.autoZoomEnabled + ";" + getActiveModel();
        }
        return s;
    }

    /** Tells the listeners that the zoom state changed (same as the internal notifyListeners). */
    public void notifyChanged() {
        // Calls the inherited notifyListeners without taking the lock.
        notifyListeners();
    }
}
