/*
 * Carries a DataChunk through Android Parcels, Bundles and Intents. writeToParcel writes the flags
 * int and then the chunk bytes, deflated at that level when flags is non-zero and as raw
 * ChunkBytes otherwise. The Parcel constructor reads the same two values back, inflates when the
 * flag is set, and parses the bytes with BitmapLoader. Chunks built from a DataChunkable have
 * flags 0, so they travel uncompressed.
 */
package app.support;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import chunk.ChunkBytes;
import app.chunk.ChunkWriter;
import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.chunk.LocationSource;
import widgets.UiComponents;
import errors.ArgumentChecker;
import androidx.core.os.ParcelCompat;
import compat.IntentExtras;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import flexbox.FlexParcelCreator;
import app.util.BitmapLoader;
import app.text.StringPool;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

public final class ParcelableChunk implements Parcelable, LocationSource {
    /** The Kotlin companion that readers touch before reading a chunk from a Bundle (initialises the class). */
    public static final app.common.Logger2 Companion = new app.common.Logger2(ParcelableChunk.class);
    /** The same logger as {@link #Companion}, as the service's broadcast receiver names it. */
    public static final app.common.Logger2 LOG = Companion;

	public static final Logger log = LoggerFactory.getLogger(ParcelableChunk.class);
	/**
	 * Android finds this Parcelable creator by the field name CREATOR when unparcelling.
	 */
	public static final Parcelable.Creator<ParcelableChunk> CREATOR = new FlexParcelCreator(22);
	public final DataChunk chunk;
	/**
	 * Zero means raw bytes; any other value is used as the Deflater level, for example 9 for best
	 * compression.
	 */
	public final int flags;

	public ParcelableChunk(DataChunkable chunkable) {
		// Always 0 here, so chunks built this way are written uncompressed.
		this.flags = 0;
		this.chunk = chunkable.toDataChunk();
		this.dataChunk = this.chunk;
	}

	@Override
	public DataChunk getChunk() {
		return this.chunk;
	}

	public final int describeContents() {
		return 0;
	}

	public final void writeToParcel(Parcel dest, int iflag) {
		int level = this.flags;
		// The level goes first so the reading constructor knows whether to inflate.
		dest.writeInt(level);
		DataChunk src = this.chunk;
		byte[] v;
		if (level != 0) {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			DeflaterOutputStream os = new DeflaterOutputStream(bos, new Deflater(level));
			try {
				ChunkWriter os2 = new ChunkWriter(os);
				os2.writeChunk(src);
				// finish flushes the remaining deflate data before the bytes are taken.
				os.finish();
				os.close();
				v = bos.toByteArray();
			} catch (IOException e) {
				// ArgumentChecker must be unchecked, since writeToParcel declares no exceptions.
				throw new ArgumentChecker(e);
			}
		} else {
			v = (new ChunkBytes(src)).bytes;
		}

		// Parcel writes the array length and then the bytes; createByteArray in the Parcel
		// constructor reads both back.
		dest.writeByteArray(v);
	}

	public static final ParcelableChunk fromBundle(Bundle in, String key) {
		return (ParcelableChunk) UiComponents.getParcelableCompat(in, key, ParcelableChunk.class);
	}

	public static final ParcelableChunk fromIntent(Intent in, String key) {
		return (ParcelableChunk) IntentExtras.getParcelable(in, key, ParcelableChunk.class);
	}

	public static final ParcelableChunk fromParcel(Parcel src) {
		// Reads with this class's loader and a typed lookup, so the result is a ParcelableChunk or
		// null.
		return (ParcelableChunk) ParcelCompat.readParcelable(src, ParcelableChunk.class.getClassLoader(), ParcelableChunk.class);
	}

	public ParcelableChunk(Parcel parcel) {
		// The read order must match writeToParcel: the int first, then the byte array.
		this.flags = parcel.readInt();
		InputStream in3 = new ByteArrayInputStream(parcel.createByteArray());
		InputStream src = (InputStream) (this.flags != 0 ? new InflaterInputStream(in3) : in3);
		BitmapLoader loader = new BitmapLoader(6, src, StringPool.SHARED);
		DataChunk readChunk;
		try {
			readChunk = loader.readChunk();
		} catch (IOException e) {
			// A read failure is logged and replaced by an empty DataChunk, so unparcelling goes on
			// but may carry no data.
			log.error("Error reading chunk", e);
			readChunk = new DataChunk();
		}

		this.chunk = readChunk;
		this.dataChunk = readChunk;
	}

	public static final ParcelableChunk wrap(DataChunkable src) {
		// Null in gives null out.
		return src != null ? new ParcelableChunk(src) : null;
	}

	/** The wrapped chunk; same as getChunk(). */
	public final DataChunk unwrap() {
		return getChunk();
	}

	/** The same chunk as {@link #chunk}. */
	public final DataChunk dataChunk;
}
