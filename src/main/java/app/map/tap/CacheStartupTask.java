package app.map.tap;

import android.content.Context;

import java.io.File;

/**
 * Start-up housekeeping of an on-disk tile cache, run once on the cache's own disk executor before
 * any other disk task. Kind 3: the STS tile cache (StsDiskMapCache, directory "sts.tiles" in the
 * app cache): inside each level directory, files whose names are not of the cache's
 * "variant;code;version" form (left by interrupted writes or older layouts) are deleted.
 */
public final class CacheStartupTask implements Runnable {
    public final Context context;
    public final int kind;

    public CacheStartupTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind != 3) {
            throw new IllegalArgumentException("unknown cache start-up task " + this.kind);
        }
        File[] levels = new File(this.context.getCacheDir(), "sts.tiles").listFiles();
        if (levels == null) {
            return;
        }
        for (File level : levels) {
            File[] tiles = level.isDirectory() ? level.listFiles() : null;
            if (tiles == null) {
                continue;
            }
            for (File tile : tiles) {
                if (!isTileFileName(tile.getName())) {
                    tile.delete();
                }
            }
        }
    }

    /** "true;1a2b;17" style names: the variant flag, the tile code in base 16 and the version. */
    static boolean isTileFileName(String name) {
        String[] parts = name.split(";", -1);
        if (parts.length != 3 || !("true".equals(parts[0]) || "false".equals(parts[0]))) {
            return false;
        }
        try {
            Integer.parseInt(parts[1], 16);
            Long.parseLong(parts[2]);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
