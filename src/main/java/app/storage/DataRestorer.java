/*
 * Reads back the items that DataStorer wrote, from the cache file chosen by the CacheConfig, which
 * must be a CacheStore. The file is decrypted through the CipherProvider held in StoreBase. Its
 * header string is checked against the StoreBase state, then a count is read, then that many
 * chunks, each turned into an item by the subclass's deserialize. Because the file is opened as a
 * SelfDeletingFileStream, closing the resources at the end deletes it. Errors are logged rather
 * than thrown, and the list holds whatever was read before the failure.
 */
package app.storage;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.crypto.CipherProvider;
import app.crypto.DecryptingInputStream;
import app.text.StringPool;
import app.util.BitmapLoader;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class DataRestorer extends StoreBase {
    public static final Logger logger = LoggerFactory.getLogger(DataRestorer.class);

    public abstract DataChunkable deserialize(DataChunk dataChunk);

    public abstract String getDataName();

    public DataRestorer(CipherProvider cipherProvider, CacheConfig cacheConfig) {
        super(cipherProvider, cacheConfig);
    }

    public final ArrayList restore() {
        ArrayList locations = new ArrayList();
        // The cast is outside any try block, so a CacheConfig that is not a CacheStore ends the
        // call with a ClassCastException.
        CacheStore cacheStore = (CacheStore) cacheConfig;

        SelfDeletingFileStream fileInputStream;
        try {
            File file = cacheStore.getCacheFile();
            if (file.exists()) {
                fileInputStream = new SelfDeletingFileStream(file);
            } else {
                // A missing file is not an error: the stream stays null and restore returns an
                // empty list.
                fileInputStream = null;
            }
        } catch (FileNotFoundException e) {
            CacheStore.logger.error("", e);
            fileInputStream = null;
        }

        if (fileInputStream != null) {
            // Resources close in reverse order (data stream, decrypting stream, then the file
            // stream), so the file is deleted after every read, on success or on IOException.
            try (SelfDeletingFileStream inputStream = fileInputStream;
                 DecryptingInputStream decryptingStream = ((CipherProvider) source).openDecryptingStream(inputStream);
                 DataInputStream dataInputStream = new DataInputStream(decryptingStream)) {

                String pass = dataInputStream.readUTF();
                // A header mismatch throws before any item is added, so the catch below logs it
                // and an empty list is returned.
                if (!((String) state).equals(pass)) {
                    throw new IOException("Bad Password");
                }
                int count = dataInputStream.readInt();
                logger.debug("Restoring {} data {}", getDataName(), count);
                BitmapLoader bitmapLoader = new BitmapLoader(6, dataInputStream, StringPool.SHARED);
                // Chunks come back in the order ChunkWriter wrote them, so the list keeps the
                // stored order.
                for (int i = 0; i < count; i++) {
                    DataChunk chunk = bitmapLoader.readChunk();
                    DataChunkable dataChunkable = deserialize(chunk);
                    locations.add(dataChunkable);
                }
            } catch (IOException e) {
                // Items read before the failure stay in the list; if the third chunk fails, two
                // items are returned.
                logger.error("Exception on restore " + getDataName() + " from " + cacheConfig, e);
            }
        } else {
            logger.debug("No stream to restore {} data.", getDataName());
        }

        return locations;
    }
}
