package app.navigation;

import app.tiles.PlaceholderMarker;

import java.io.File;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * Periodic clean-up of the STS tile disk cache (app.route5.StsDiskMapCache): cached tile files
 * untouched for longer than MAX_AGE_MS are deleted, then the level directories left empty.
 */
public final class CacheCleanerTask extends TimerTask {
    /** Tiles are kept for 30 days after they were last written. */
    public static final long MAX_AGE_MS = TimeUnit.DAYS.toMillis(30);

    public final PlaceholderMarker marker;
    public final File cacheDir;

    public CacheCleanerTask(PlaceholderMarker marker, File cacheDir) {
        this.marker = marker;
        this.cacheDir = cacheDir;
    }

    @Override
    public void run() {
        File[] levels = this.cacheDir.listFiles();
        if (levels == null) {
            return;
        }
        long oldest = System.currentTimeMillis() - MAX_AGE_MS;
        for (File level : levels) {
            File[] tiles = level.isDirectory() ? level.listFiles() : null;
            if (tiles == null) {
                continue;
            }
            for (File tile : tiles) {
                if (tile.isFile() && tile.lastModified() < oldest) {
                    tile.delete();
                }
            }
            String[] left = level.list();
            if (left != null && left.length == 0) {
                level.delete();
            }
        }
    }
}
