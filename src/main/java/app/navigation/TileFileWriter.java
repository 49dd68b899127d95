package app.navigation;

import app.chunk.ChunkWriter;
import app.chunk.DataChunk;
import app.model.TimedValue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes one map tile to the disk cache: the version header chunk, then the tile's chunk. The data
 * goes to a temporary file beside the target, which then replaces the target, so a reader never
 * sees a half-written tile.
 */
public final class TileFileWriter {
    public static final Logger LOG = LoggerFactory.getLogger(TileFileWriter.class);

    private TileFileWriter() {
    }

    /** Writes the tile; true when the file was written and moved into place. */
    public static boolean write(TimedValue header, DataChunk tile, File file) {
        File temp = new File(file.getParentFile(), file.getName() + ".tmp");
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(temp))) {
            ChunkWriter writer = new ChunkWriter(out);
            writer.writeChunk(header.toDataChunk());
            writer.writeChunk(tile);
            writer.flush();
        } catch (IOException e) {
            LOG.error("Tile write failed: {}", file, e);
            temp.delete();
            return false;
        }
        if (file.exists() && !file.delete()) {
            LOG.error("Old tile file not deleted: {}", file);
            temp.delete();
            return false;
        }
        if (!temp.renameTo(file)) {
            LOG.error("Tile file not moved into place: {}", file);
            temp.delete();
            return false;
        }
        return true;
    }
}
