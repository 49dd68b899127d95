/*
 * Carries a DataChunk through a Parcel. A DataChunkable is converted to its chunk when it is
 * wrapped. writeToParcel emits an int compression level followed by a byte array holding the
 * encoded chunk, which is deflated when the level is nonzero. The Parcel constructor reads the
 * same two values, inflating when needed, and decodes the chunk. The static helpers read instances
 * from Intents, Bundles and Parcels, and wrap maps a null source to null, so nullable fields can
 * be written with writeParcelable and read back with readFrom.
 */
package com.welrira.utils;

import app.text.StringPool;
import errors.ArgumentChecker;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.IntentCompat;
import androidx.core.os.BundleCompat;
import androidx.core.os.ParcelCompat;

import parcels.ParcelCreatorFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

import app.util.BitmapLoader;
import chunk.ChunkBytes;
import chunks.ChunkParcelable;
import app.chunk.DataChunkable;
import app.chunk.ChunkWriter;
import app.chunk.DataChunk;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DataChunkParcelable implements Parcelable, ChunkParcelable {

	public static final Logger LOGGER = LoggerFactory.getLogger(DataChunkParcelable.class);
	
	/**
	 * This is zero for instances built from a DataChunkable, while the Parcel constructor takes
	 * whatever level was written.
	 */
	public final int compressionLevel;
	public final DataChunk chunk;

	public DataChunkParcelable(DataChunkable source) {
		this.compressionLevel = 0;
		this.chunk = source.toDataChunk();
	}

	@Override
	public final DataChunk getChunk() {
		return this.chunk;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		byte[] result;
		int compressionLevel = this.compressionLevel;
		// The level goes first so the reader knows whether to inflate the bytes that follow.
		dest.writeInt(compressionLevel);
		DataChunk chunk = this.chunk;
		if (compressionLevel != 0) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DeflaterOutputStream dos = new DeflaterOutputStream(baos, new Deflater(compressionLevel));
			try {
				new ChunkWriter(dos).writeChunk(chunk);
				// finish flushes the remaining deflate output before the bytes are taken from the
				// buffer.
				dos.finish();
				dos.close();
				result = baos.toByteArray();
			} catch (IOException e) {
				throw new ArgumentChecker(e);
			}
		} else {
			// Level 0 skips the deflate streams and uses the chunk's direct byte encoding.
			ChunkBytes encoder = new ChunkBytes(chunk);
			result = encoder.bytes;
		}
		dest.writeByteArray(result);
	}

	public DataChunkParcelable(Parcel source) {
		this.compressionLevel = source.readInt();
		InputStream bais = new ByteArrayInputStream(source.createByteArray());
		
		if (compressionLevel != 0) {
			bais = new InflaterInputStream(bais);
		}
		
		BitmapLoader decoder = new BitmapLoader(6, bais, StringPool.SHARED);
		DataChunk result;
		try {
			result = decoder.readChunk();
		} catch (IOException e) {
			LOGGER.error("Error reading chunk", e);
			
			// A payload that cannot be decoded is logged and replaced by an empty chunk, so the
			// whole Parcel read does not fail.
			result = new DataChunk();
		}
		this.chunk = result;
	}
	
    public static final Parcelable.Creator<DataChunkParcelable> CREATOR = new ParcelCreatorFactory(22);
	public static DataChunkParcelable fromIntent(Intent intent, String name) {
		return IntentCompat.getParcelableExtra(intent, name, DataChunkParcelable.class);
	}
	
	public static DataChunkParcelable readFrom(Parcel parcel) {
		// Returns null where writeParcelable wrote null, which is how a wrapped null field comes
		// back.
		return ParcelCompat.readParcelable(parcel, DataChunkParcelable.class.getClassLoader(), DataChunkParcelable.class);
	}
	
    public static DataChunkParcelable fromBundle(Bundle extras, String name) {
		return BundleCompat.getParcelable(extras, name, DataChunkParcelable.class);
	}
    
	public static DataChunkParcelable wrap(DataChunkable chunkSource) {
		return chunkSource != null ? new DataChunkParcelable(chunkSource) : null;
	}

	/** Same as {@link #wrap(DataChunkable)}: null stays null. */
	public static DataChunkParcelable from(DataChunkable chunkSource) {
		return wrap(chunkSource);
	}

	/** Same as {@link #readFrom(Parcel)}. */
	public static DataChunkParcelable read(Parcel parcel) {
		return readFrom(parcel);
	}

	/** Reads a wrapped chunk and returns the chunk itself, or null when null was written. */
	public static DataChunk unwrap(Parcel parcel) {
		DataChunkParcelable wrapped = readFrom(parcel);
		return wrapped != null ? wrapped.chunk : null;
	}

	/** Wraps {@code source} for a Parcel (uncompressed, as the constructor does). */
	public static DataChunkParcelable fromChunk(DataChunkable source) {
		// Unlike wrap, this needs a non-null source, because the constructor calls toDataChunk on
		// it.
		return new DataChunkParcelable(source);
	}

	/** The wrapped chunk. */
	public DataChunk unwrap() {
		return this.chunk;
	}

    /** Same as {@link #wrap(DataChunkable)}: null stays null. */
    public static DataChunkParcelable of(DataChunkable chunkSource) {
        return wrap(chunkSource);
    }
}
