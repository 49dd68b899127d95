package app.core2;

import android.content.Context;

import app.chunk.DataChunk;

/**
 * Reads a module's saved data chunk from storage, one file per StorageKind. DataLoader reads it
 * from the app's files directory.
 */
public interface ChunkSource {
    DataChunk load(Context context, StorageKind kind);
}
