/*
 * Keeps two favourite locations in memory, primary and secondary, guarded by one lock. At
 * construction each one is read from shared preferences as a compressed string, keyed by a
 * resource entry name. Each setter stores the new value under the lock, writes it back
 * synchronously and then notifies the registered listeners. Listeners are held through weak
 * references, and notification runs as a job launched on the main-thread scope, using a snapshot
 * of the list taken under the lock.
 */
package app.flow;

import app.model.FavoriteLocation;

import kotlin.collections.CollectionsKt;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;

import android.content.SharedPreferences;
import android.content.res.Resources;

import app.cache.scope.NcsScope;
import app.chunk.DataChunk;
import app.support.CompressedChunk;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import pl.welrira.market.R;

public final class LastLocationStore {

    /**
     * Jobs launched here use the immediate main dispatcher.
     */
    public final NcsScope scope;
    public FavoriteLocation lastLocation;
    public FavoriteLocation secondaryLocation;
    public final PackagePreferenceStore appContext;
    /**
     * Guards both location fields and the listener list.
     */
    public final Object lock;
    /**
     * Holds WeakReference entries, so a listener registered here does not stay alive through this
     * store.
     */
    public final ArrayList listeners;

    public LastLocationStore(PackagePreferenceStore context) {
        this.appContext = context;
        lock = new Object();
        listeners = new ArrayList();
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher mainThreadContext = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
        scope = new NcsScope(mainThreadContext);

        Resources resources = context.resources;
        // The preference key is the resource's entry name, not its numeric id.
        String name = resources.getResourceEntryName(R.string.last_location);
        SharedPreferences preferences = context.preferences;
        SettingKey2 unused = SettingKey2.LAST_KNOWN_LOCATION;
        String str = preferences.getString(name, null);

        DataChunk locationChunk = null;

        // A missing preference leaves the primary location null.
        if (str == null) {
            locationChunk = null;
        } else {
            locationChunk = CompressedChunk.fromCompressed(str).chunk;
        }
        FavoriteLocation favoriteLocation = null;
        if (locationChunk == null) {
            favoriteLocation = null;
        } else {
            favoriteLocation = new FavoriteLocation(locationChunk);
        }
        lastLocation = favoriteLocation;
        // The secondary location is loaded the same way under its own key.
        String resourceName = resources.getResourceEntryName(R.string.secondary_location);
        SharedPreferences secondaryPreferences = context.preferences;
        SettingKey2 secondarySetting = SettingKey2.LAST_KNOWN_LOCATION;
        String secondaryStr = secondaryPreferences.getString(resourceName, null);

        DataChunk secondaryLocationChunk = null;

        if (secondaryStr == null) {
            secondaryLocationChunk = null;
        } else {
            secondaryLocationChunk = CompressedChunk.fromCompressed(secondaryStr).chunk;
        }
        FavoriteLocation secondaryFavoriteLocation = null;

        if (secondaryLocationChunk == null) {
            secondaryFavoriteLocation = null;
        } else {
            secondaryFavoriteLocation = new FavoriteLocation(secondaryLocationChunk);
        }
        secondaryLocation = secondaryFavoriteLocation;
    }

    public final void addListener(LocationListener2 locationListener) {
        synchronized (lock) {
            // Only a weak reference is kept; the caller must hold the listener for it to go on
            // receiving updates.
            this.listeners.add(new WeakReference(locationListener));
        }
    }

    public final FavoriteLocation getLastLocation() {
        FavoriteLocation lastLocation;
        synchronized (this.lock) {
            lastLocation = this.lastLocation;
        }
        return lastLocation;
    }

    public final FavoriteLocation getSecondaryLocation() {
        FavoriteLocation secondaryLocation;
        synchronized (this.lock) {
            secondaryLocation = this.secondaryLocation;
        }
        return secondaryLocation;
    }

    /** The saved home place: the primary location. */
    public final FavoriteLocation getHome() {
        return getLastLocation();
    }

    /** The saved work place: the secondary location. */
    public final FavoriteLocation getWork() {
        return getSecondaryLocation();
    }

    /**
     * The snapshot lets the job iterate a fixed list while listeners may still be added. The
     * monitor is reentrant, so the setters may call this while already holding the lock.
     */
    public final void notifyListeners(FavoriteLocation newLocation, boolean isPrimary) {
        List<WeakReference> listeners;
        // Snapshot the listener list under the lock, then notify on the scope.
        synchronized (this.lock) {
            int size = this.listeners.size();
            ArrayList arrayList = new ArrayList(size);
            int i = 0;
            do {
                if (i >= size) {
                    listeners = CollectionsKt.toList(arrayList);
                    break;
                }
                arrayList.add((WeakReference) this.listeners.get(i));
                i++;
            } while (true);
        }
        NcsScope.launchInScope(this.scope, null, new NotifyLocationListenersJob(listeners, isPrimary, newLocation, null), 3);
    }

    /**
     * A null location clears the stored value, since putString with null removes the key.
     */
    public final void setLastLocation(final FavoriteLocation favoriteLocation) {
        synchronized (this.lock) {
            this.lastLocation = favoriteLocation;
            PreferenceStore store = this.appContext;
            SettingKey2 key1 = SettingKey2.LAST_KNOWN_LOCATION;

            String compressed;
            if (favoriteLocation == null) {
                compressed = null;
            } else {
                compressed = CompressedChunk.compress(favoriteLocation);
            }
            SharedPreferences preferences = store.preferences;
            android.content.SharedPreferences.Editor edit = preferences.edit();
            String key = store.resources.getResourceEntryName(R.string.last_location);
            // commit writes synchronously and blocks until the write finishes, which happens while
            // the lock is held.
            edit.putString(key, compressed).commit();
            // Passing true routes the update to onLocationUpdated.
            this.notifyListeners(favoriteLocation, true);
        }
    }

    public final void setSecondaryLocation(final FavoriteLocation favoriteLocation) {
        synchronized (this.lock) {
            this.secondaryLocation = favoriteLocation;
            PreferenceStore store = this.appContext;
            SettingKey2 key1 = SettingKey2.LAST_KNOWN_LOCATION;

            String compressed = null;

            if (favoriteLocation == null) {
                compressed = null;
            } else {
                compressed = CompressedChunk.compress(favoriteLocation);
            }
            SharedPreferences preferences = store.preferences;
            android.content.SharedPreferences.Editor edit = preferences.edit();
            String key = store.resources.getResourceEntryName(R.string.secondary_location);
            edit.putString(key, compressed).commit();
            // Passing false routes the update to onFallbackLocationUpdated.
            this.notifyListeners(favoriteLocation, false);
        }
    }
}
