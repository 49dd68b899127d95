/*
 * Holds a disk map cache, a reference holder and the app modules given at construction, plus two
 * TileDownloader fields that stay null until assigned.
 */
package app.media;

import app.di.AppModules;

import app.route5.StsDiskMapCache;

import app.tiles.ReferenceHolder;
import app.tiles.TileDownloader;
import app.tiles.TaskSource;

public final class TaskDispatcher implements DataChunk, TaskSource {

    public final StsDiskMapCache scheduler;
    public final ReferenceHolder store;
    public final AppModules config;

    public TileDownloader pendingTasks;
    public TileDownloader futureTasks;

    public TaskDispatcher(StsDiskMapCache scheduler, ReferenceHolder store, AppModules config) {
        this.scheduler = scheduler;
        this.store = store;
        this.config = config;
    }
}
