package app.navigation;

import android.content.res.AssetManager;

import java.util.Iterator;

import app.cache.scope.NcsScope;
import dispatchers.DispatcherHolder;
import kotlinx.coroutines.android.HandlerDispatcher;
import location3.LocationManagerImpl;
import mainloader.MainDispatcherHolder;
import scheduling.DefaultDispatcher;

/**
 * Feeds track lines to listener as locations. lines must be set before a TrackPointReader runs.
 * scope is built on the main dispatcher's immediate variant.
 */
public final class GpxSource {
    public DelayedTask updateTask;
    public Iterator lines;
    public final LocationManagerImpl listener;
    public final AssetManager assets;
    public final NcsScope scope;

    public GpxSource(LocationManagerImpl listener, AssetManager assets) {
        this.listener = listener;
        this.assets = assets;
        DefaultDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
        HandlerDispatcher immediate = MainDispatcherHolder.mainDispatcher.immediate;
        scope = new NcsScope(immediate);
    }
}
