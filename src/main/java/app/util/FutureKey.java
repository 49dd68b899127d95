package app.util;

import app.futures.HazeCalculator;
import app.tiles.TileDownloadManager;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * The body of one tile request future of a TileDownloadManager (requestTiles): the future is run
 * once every tile of the request has been loaded or dropped, and running it takes the request out
 * of the manager's map of open requests. The future carries no value; its listeners only learn
 * that the request is done.
 */
public final class FutureKey implements Callable<Object> {
    public final HazeCalculator requests;
    public final TileDownloadManager manager;

    public FutureKey(HazeCalculator requests, TileDownloadManager manager) {
        this.requests = requests;
        this.manager = manager;
    }

    @Override
    public Object call() {
        this.requests.map.remove(this);
        return Unit.INSTANCE;
    }
}
