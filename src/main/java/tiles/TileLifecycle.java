package tiles;

import app.tiles.CancelHandler;

/** A tile download failure handler that also follows the jobs of the tile requests. */
public interface TileLifecycle extends CancelHandler {
}
