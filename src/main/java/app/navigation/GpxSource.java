/*
 * Holds the state of a recorded-track replay: the line iterator that TrackPointReader consumes,
 * the listener it reports locations to and the scope it is launched in. lines must be set before
 * the first read.
 */
package app.navigation;

import android.content.res.AssetManager;

import java.util.Iterator;

import app.cache.scope.NcsScope;
import kotlinx.coroutines.android.HandlerDispatcher;
import location3.LocationManagerImpl;

public final class GpxSource {
    public DelayedTask updateTask;
    public Iterator lines;
    public final LocationManagerImpl listener;
    public final AssetManager assets;
    public final NcsScope scope;

    public GpxSource(LocationManagerImpl listener, AssetManager assets) {
        this.listener = listener;
        this.assets = assets;
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher immediate = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
        // The scope runs on the main immediate dispatcher, so each read and each listener call
        // happens on the main thread.
        scope = new NcsScope(immediate);
    }
}
