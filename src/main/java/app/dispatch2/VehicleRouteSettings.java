package app.dispatch2;

import java.util.concurrent.Callable;

import app.media.RoadArray;
import app.tiles.TileDownloader;
import app.tiles.TileIdAndVariant;

/**
 * The task of one tile download (kind 4): it runs once the downloader has received the tile, and
 * gives the tile's data, which the downloader keeps under the tile in tasksByTile until then.
 */
public final class VehicleRouteSettings implements Callable<RoadArray> {
    public final int kind;
    public final TileDownloader downloader;
    public final TileIdAndVariant tile;

    public VehicleRouteSettings(int kind, TileDownloader downloader, TileIdAndVariant tile) {
        this.kind = kind;
        this.downloader = downloader;
        this.tile = tile;
    }

    @Override
    public RoadArray call() {
        Object data = downloader.tasksByTile.remove(tile);
        return data instanceof RoadArray ? (RoadArray) data : null;
    }
}
