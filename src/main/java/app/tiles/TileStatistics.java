package app.tiles;

import java.util.concurrent.atomic.AtomicInteger;

/** Counters of the map tile requests: how many tiles the last hot-spot pass asked for. */
public final class TileStatistics {
    public final AtomicInteger requestedTileCount = new AtomicInteger();
}
