package app.tasks;

import app.model.LocationFix;
import app.route5.MapInitializer;
import app.tiles.MapLevel;
import app.tiles.TileRequestManager;

import java.util.LinkedHashSet;

/**
 * Runnable whose work is picked by the kind given at construction.
 * Kind 3: the start-up tile request of {@link MapInitializer} — gathers the tiles around the
 * first position at the chosen map level and hands them to the tile request manager.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public IndexedRunnable(int kind, Object owner, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 3: {
                MapInitializer initializer = (MapInitializer) this.owner;
                MapLevel level = (MapLevel) this.first;
                LocationFix position = (LocationFix) this.second;
                LinkedHashSet tiles = initializer.zoomLevelProvider.tilesAround(position.position, level.zoom);
                LinkedHashSet variants = initializer.mapStyleProvider.toTileIdAndVariants(tiles, this.flag);
                TileRequestManager manager = initializer.layerProvider;
                // Same hand-over as the other tile requests: only a changed set goes out.
                int hashCode = variants.hashCode();
                if (hashCode != manager.activeCount.getAndSet(hashCode)) {
                    manager.pendingTiles.set(variants);
                    manager.executor.submit(new com.google.android.material.timepicker.DispatchRunnable(manager, 20));
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown task kind " + this.kind);
        }
    }
}
