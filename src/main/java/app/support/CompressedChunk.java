/*
 * Wraps a DataChunk and converts chunks to and from a compact string. compress writes the chunk
 * with ChunkWriter into a level-9 deflate stream and turns the bytes into text with
 * DateFormatter.encode. fromCompressed reverses this with DateFormatter.decode, inflation and
 * BitmapLoader.readChunk. The restored chunk is then served through the LocationSource interface.
 */
package app.support;

import app.chunk.ChunkWriter;
import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.chunk.LocationSource;
import app.logging.Logger2;
import app.util.BitmapLoader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

public final class CompressedChunk implements LocationSource {
	public final DataChunk chunk;

	public CompressedChunk(DataChunk chunk) {
		this.chunk = chunk;
	}

	@Override
	public DataChunk getChunk() {
		return chunk;
	}

	public static CompressedChunk fromCompressed(String compressed) {
		// Null input gives null without any decoding attempt.
		if (compressed != null) {
			InputStream is = null;

			CompressedChunk result;
			try {
				is = new InflaterInputStream(new ByteArrayInputStream(DateFormatter.decode(compressed)));
				result = new CompressedChunk((new BitmapLoader(6, is, (Object) null)).readChunk());
			} catch (IOException e) {
				Logger2.log(4, CompressedChunk.class.getSimpleName(), e, "Data corrupted");
				return null;
			} catch (RuntimeException e) {
				Logger2.log(4, CompressedChunk.class.getSimpleName(), e, "Decoding failed");
				return null;
			} finally {
				// The stream is closed on every path; an error while closing is ignored so it
				// cannot hide the result.
				if (is != null) {
					try {
						is.close();
					} catch (IOException ignored) {
					}
				}

			}

			return result;
		} else {
			return null;
		}
	}

	/** Same as {@link #fromCompressed(String)}: reads back a string made by {@link #compress}. */
	public static CompressedChunk decode(String compressed) {
		return fromCompressed(compressed);
	}

	public static String compress(DataChunkable src) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		DeflaterOutputStream os = new DeflaterOutputStream(bos, new Deflater(9));
		try {
			ChunkWriter writer = new ChunkWriter(os);
			DataChunk chunk = src.toDataChunk();
			writer.writeChunk(chunk);
			// finish writes the remaining deflate data; reading the bytes before it would give
			// truncated output that fromCompressed could not inflate.
			os.finish();
			os.close();
			return DateFormatter.encode(bos.toByteArray());
		} catch (IOException e) {
			// Write failures are wrapped unchecked, so compress declares no exceptions.
			throw new RuntimeException(e);
		}
	}
}
