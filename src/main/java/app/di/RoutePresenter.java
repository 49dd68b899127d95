/*
 * Backs the route list. It keeps the collaborators that RouteMenuAction reaches through, tracks
 * the truck setting, and reacts to visibility and preference changes. Hiding the list or changing
 * TRUCK_ENABLED queues a ClearCallback for this presenter on one background thread, shared by all
 * instances.
 */
package app.di;

import app.map.ListenerRegistry;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PreferenceChangeListener;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey;
import app.settings.prefs.SettingKey2;

import app.core2.UserDataSynchronizer;

import concurrent.executors.MainThreadExecutor;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.tasks.ClearCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RoutePresenter implements RouteActionsListener, PreferenceChangeListener {
    /**
     * Single-thread executor, so queued callbacks run one at a time in submission order.
     */
    public static final ExecutorService backgroundExecutor =
            Executors.newSingleThreadExecutor();
    public static final MainThreadExecutor updateLock = new MainThreadExecutor();
    /**
     * Must be assigned before any RouteMenuAction runs; each action throws if it is still null.
     */
    public RoutePresenter2 userActionListener;
    public final PackagePreferenceStore settings;
    public final UserDataSynchronizer mapState;
    public final RouteItemMapper itemMapper;
    public final ListenerRegistry actionHandler;
    public boolean truckEnabled;
    public final SnapshotStateList scrollState;

    public RoutePresenter(
            PackagePreferenceStore settings,
            UserDataSynchronizer mapState,
            RouteItemMapper itemMapper,
            ListenerRegistry actionHandler
    ) {
        this.settings = settings;
        this.mapState = mapState;
        this.itemMapper = itemMapper;
        this.actionHandler = actionHandler;
        // Initial value is read at construction; later changes arrive through onPreferenceChanged.
        truckEnabled = settings.getBoolean(SettingKey2.TRUCK_ENABLED);
        scrollState = new SnapshotStateList();
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        // Only hiding triggers the callback; becoming visible does nothing here.
        if (!isVisible) {
            backgroundExecutor.execute(new ClearCallback(RoutePresenter.this, 8));
        }
    }

    @Override
    public final void onPreferenceChanged(PreferenceStore preferenceStore, SettingKey settingKey) {
        // The casts assume a PackagePreferenceStore and a SettingKey2; other types throw
        // ClassCastException.
        PreferenceStore store = (PackagePreferenceStore) preferenceStore;
        SettingKey2 key = (SettingKey2) settingKey;

        SettingKey2 truckKey = SettingKey2.TRUCK_ENABLED;
        // Any other key is ignored.
        if (truckKey == key) {
            truckEnabled = store.getBoolean(truckKey);
            backgroundExecutor.execute(new ClearCallback(RoutePresenter.this, 8));
        }
    }
}
