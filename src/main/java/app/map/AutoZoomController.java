/*
 * Moves a stepped navigation zoom level one step in or out on request and tracks the AUTO_ZOOM
 * preference. Both zoom methods read the current step from the shared IndexedValueHolder. While
 * navigating, they move the step within 0 to 15, persist it under NAV_ZOOM_AUTO_VALUE and apply it
 * to the holder. If auto zoom is also on, they restamp the PendingValue timer and push the
 * holder's value to the view; otherwise they reset the view's zoom. onPreferenceChanged keeps
 * autoZoomEnabled in step with the store after the constructor's first read.
 */
package app.map;

import alternatives.NavigationPresenterMarker;
import alternatives.NavigationView;
import android.os.SystemClock;
import app.cleanup.MapCameraHolder;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PreferenceChangeListener;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey;
import app.settings.prefs.SettingKey2;
import camera.NotificationDefaults;
import org.slf4j.LoggerFactory;

public final class AutoZoomController implements NavigationPresenterMarker, PreferenceChangeListener {
    /**
     * Seeded from AUTO_ZOOM in the constructor and refreshed by onPreferenceChanged. Together with
     * navigating, it decides which view call the zoom methods make.
     */
    public boolean autoZoomEnabled;
    /**
     * Nothing in this class assigns it. While it is false, the zoom methods neither change the
     * step nor touch the timer; they only reset the view.
     */
    public boolean navigating;
    public final PendingValue timer;
    public final NavigationView view;
    public final IndexedValueHolder zoomState;
    public MapCameraHolder zoomListener;
    public final PackagePreferenceStore settings;

    static {
        LoggerFactory.getLogger(AutoZoomController.class);
    }

    public AutoZoomController(NavigationView navigationView, PackagePreferenceStore packagePreferenceStore, IndexedValueHolder indexedValueHolder, PendingValue pendingValue) {
        this.view = navigationView;
        this.settings = packagePreferenceStore;
        this.zoomState = indexedValueHolder;
        this.timer = pendingValue;
        this.autoZoomEnabled = ((Boolean) packagePreferenceStore.getBoolean(SettingKey2.AUTO_ZOOM)).booleanValue();
    }

    public final void zoomIn() {
        IndexedValueHolder indexedValueHolder = this.zoomState;
        Integer num = indexedValueHolder.boxedIndex;
        // A non-null boxedIndex wins over the plain index field, e.g. boxedIndex 4 with index 9
        // gives 4.
        int iIntValue = num != null ? num.intValue() : indexedValueHolder.index;
        // Step 0 is the floor: from 3 the step becomes 2, and from 0 nothing is stored or applied.
        // The timer and view branch below still runs in both cases.
        if (this.navigating && iIntValue > 0) {
            this.settings.putInt2(SettingKey2.NAV_ZOOM_AUTO_VALUE, iIntValue - 1);
            NotificationDefaults.applyZoom(indexedValueHolder, iIntValue - 1);
        }
        if (this.navigating && this.autoZoomEnabled) {
            PendingValue pendingValue = this.timer;
            // elapsedRealtime counts from boot and is not moved by wall-clock changes.
            pendingValue.timestamp = SystemClock.elapsedRealtime();
            pendingValue.clearPending();
            this.view.setZoomLevel(indexedValueHolder.value);
            return;
        }
        this.view.clearZoomLevel();
    }

    public final void zoomOut() {
        IndexedValueHolder indexedValueHolder = this.zoomState;
        Integer num = indexedValueHolder.boxedIndex;
        int iIntValue = num != null ? num.intValue() : indexedValueHolder.index;
        // Step 15 is the ceiling: from 14 the step becomes 15, and from 15 it is left as is.
        if (this.navigating && iIntValue < 15) {
            this.settings.putInt2(SettingKey2.NAV_ZOOM_AUTO_VALUE, iIntValue + 1);
            NotificationDefaults.applyZoom(indexedValueHolder, iIntValue + 1);
        }
        if (this.navigating && this.autoZoomEnabled) {
            PendingValue pendingValue = this.timer;
            pendingValue.timestamp = SystemClock.elapsedRealtime();
            pendingValue.clearPending();
            this.view.setZoomLevel(indexedValueHolder.value);
            return;
        }
        // Unlike zoomIn, which falls back to clearZoomLevel, this fallback is resetZoom.
        this.view.resetZoom();
    }

    @Override // app.settings.prefs.PreferenceChangeListener
    public final void onPreferenceChanged(PreferenceStore preferenceStore, SettingKey settingKey) {
        PackagePreferenceStore packagePreferenceStore = (PackagePreferenceStore) ((PreferenceStore) preferenceStore);
        SettingKey2 settingKey2 = (SettingKey2) settingKey;
        SettingKey2 settingKey22 = SettingKey2.AUTO_ZOOM;
        if (settingKey22 == settingKey2) {
            Boolean bool = (Boolean) packagePreferenceStore.getBoolean(settingKey22);
            if (Boolean.valueOf(this.autoZoomEnabled).equals(bool)) {
                return;
            }
            this.autoZoomEnabled = bool.booleanValue();
        }
    }
}
