/*
 * Reads a DataChunk for a StorageKind from the app's files directory, falling back to a copy whose
 * name adds "_old" when the main file fails to read. Each read holds the lock of the StorageKind
 * object, so two reads of the same kind run one at a time. A missing file gives an empty DataChunk
 * rather than an error. An IO failure on the main file is logged and the backup is tried; an IO
 * failure on the backup is logged and gives an empty chunk.
 */
package app.core2;

import android.content.Context;

import app.chunk.DataChunk;
import app.debug.DebugLog;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import app.text.StringPool;
import app.util.BitmapLoader;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DataLoader implements ChunkSource, Marker {

	public static final Logger log;
	/** The same logger as log (LoggerFactory hands out one logger per name), under the name the settings writers use. */
	public static final Logger logger = LoggerFactory.getLogger(DataLoader.class);

	static {
		new AtomicBoolean(false);
		log = LoggerFactory.getLogger(DataLoader.class);
	}

	public static File getBackupFile(Context context, StorageKind kind) {
		// A fileName of "trips" maps to "trips_old" in the same files directory.
		return new File(context.getFilesDir(), kind.fileName + "_old");
	}

	public static DataChunk loadBackup(Context context, StorageKind kind) {
		File backupFile = getBackupFile(context, kind);
		DataChunk result;
		synchronized (kind) {
			try (InputStream inputStream = new BufferedInputStream(new FileInputStream(backupFile))) {
				BitmapLoader bitmapLoader = new BitmapLoader(6, inputStream, StringPool.SHARED);
				result = bitmapLoader.readChunk();
			}
			catch (FileNotFoundException e) {
				return new DataChunk();
			}
			catch (IOException e) {
				log.error(String.format("Error loading data from %s", kind.fileName), e);
				return new DataChunk();
			}
		}
		return result;
	}

	public final DataChunk load(Context context, StorageKind kind) {

		DebugLog.log("FSSM l " + kind.name());

		File file = new File(context.getFilesDir(), kind.fileName);
		DataChunk dataChunk;
		synchronized (kind) {
			try (InputStream inputStream = new BufferedInputStream(new FileInputStream(file))) {
				BitmapLoader bitmapLoader = new BitmapLoader(6, inputStream, StringPool.SHARED);
				dataChunk = bitmapLoader.readChunk();
			}
			catch (FileNotFoundException e) {
				return new DataChunk();
			}
			catch (IOException e) {
				log.error(String.format("Error loading data from %s, trying to load backup file", kind.fileName), e);
				// Only IO failures other than a missing file reach the backup. loadBackup takes
				// the same lock again while it is still held here, which Java allows because
				// monitors are reentrant.
				return DataLoader.loadBackup(context, kind);
			}
		}
		return dataChunk;
	}
}
