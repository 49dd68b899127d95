/*
 * Writes items to the cache file in the layout that DataRestorer reads. It deletes any existing
 * file and opens a fresh one, then wraps it in the CipherProvider's encrypting stream. It writes
 * the StoreBase header string with writeUTF, the item count as an int, and then each item's chunk
 * through ChunkWriter, in array order. Failures are logged, not thrown, so callers cannot tell
 * whether the data was stored.
 */
package app.storage;

import app.chunk.ChunkWriter;
import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.navigation2.DebugFlags;
import app.crypto.CipherProvider;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class DataStorer extends StoreBase {
    public static final Logger logger = LoggerFactory.getLogger(DataStorer.class);

    public abstract String getDataName();

    public DataStorer(CipherProvider cipherProvider, CacheConfig cacheConfig) {
        super(cipherProvider, cacheConfig);

    }

    public final void store(DataChunkable[] reminders) {
        CacheStore cacheStore = (CacheStore) cacheConfig;
        Logger cacheLogger = CacheStore.logger;
        FileOutputStream fileOutputStream;
        try {
            File file = cacheStore.getCacheFile();
            if (file.exists()) {
                // Any earlier file is deleted first, and the result is only logged;
                // FileOutputStream would truncate it anyway.
                boolean deleted = file.delete();
                cacheLogger.debug("File {} deleted={}", file.getName(), deleted);
            }
            fileOutputStream = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            cacheLogger.error("", e);
            fileOutputStream = null;
        }

        try {
            if (fileOutputStream == null) {
                // Throwing here routes the missing stream into the same catch and log as a write
                // failure.
                throw new FileNotFoundException();
            }
            DataOutputStream dataOutputStream =
                    new DataOutputStream(((CipherProvider) source).openEncryptingStream(fileOutputStream));
            dataOutputStream.writeUTF((String) state);
            // An empty array still writes the header and a count of 0, which restores to an empty
            // list.
            int size = reminders.length;
            if (DebugFlags.debugMode) {
                logger.debug("Storing {} data {}", getDataName(), size);
            }
            dataOutputStream.writeInt(size);
            ChunkWriter chunkWriter = new ChunkWriter(dataOutputStream);
            for (DataChunkable dataChunkable : reminders) {
                DataChunk dataChunk = dataChunkable.toDataChunk();
                chunkWriter.writeChunk(dataChunk);
            }
            // Closing the data stream also closes the encrypting and file streams it wraps,
            // pushing their buffered bytes to the file.
            dataOutputStream.close();
        } catch (IOException e) {
            logger.error("Exception on store " + getDataName() + " into " + cacheConfig, e);
        }
    }
}
