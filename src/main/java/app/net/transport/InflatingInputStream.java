/*
 * Inflates a sequence of length-prefixed zlib bodies from a source, reusing one Inflater. wrap()
 * points it at a source and resets state; the first read decodes the varint compressed length into
 * remaining, and reads then feed the inflater no more than that many bytes. finish() skips any
 * compressed bytes left so the source sits just past the body, and close() releases the inflater,
 * after which wrap() and read() throw IllegalStateException.
 */
package app.net.transport;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import java.util.zip.ZipException;

/**
 * An {@link InputStream} which does not close() its source.
 */
public final class InflatingInputStream extends InputStream implements StreamCodec
{
	public final byte[] oneByte = new byte[1];
	public Inflater inflater = new Inflater();
	public InputStream source;
	public byte[] buffer = new byte[512];
	/**
	 * Compressed bytes of the current body not yet read from source; -1 until the length prefix is
	 * decoded.
	 */
	public int remaining;
	public boolean finished;

	@Override
	public int read() throws IOException
	{
		if (read(oneByte, 0, 1) == -1)
			return -1;
		return oneByte[0] & 0xFF;
	}

	@Override
	public long skip(long byteCount) throws IOException
	{
		byte[] single = new byte[1];
		for (long skipped = 0; skipped < byteCount; skipped++)
			if (read(single, 0, 1) == -1)
				return skipped;
		return byteCount;
	}

	@Override
	public int read(byte[] b, int off, int len) throws IOException
	{
		if ((off | len | (off + len) | (b.length - (off + len))) < 0)
			throw new IndexOutOfBoundsException();

		if (inflater == null) throw new IllegalStateException();
		if (len == 0) return 0;
		if (finished) return -1;

		// The compressed body length.
		if (remaining == -1) {
			int shift = 0, i = 0, c;
			InputStream s = source;
			do {
				if ((c = s.read()) == -1) throw new EOFException();
				// Example: bytes 0x80 0x02 give 0 | 2 << 7 = 256.
				i |= (c & 0x7F) << shift;
				shift += 7;
			} while ((c & 0x80) == 0x80);
			remaining = i;
		}

		try {
			while (true) {
				int n = inflater.inflate(b, off, len);
				// Returns as soon as any output exists; input is fetched only when the inflater
				// asks for it.
				if (n != 0) return n;
				if (inflater.finished() || inflater.needsDictionary()) break;
				if (inflater.needsInput()) {
					// The body's bytes ran out before the deflate stream ended.
					if (remaining == 0)
						throw new EOFException();
					int l;
					if ((l = source.read(buffer, 0, Math.min(buffer.length, remaining))) == -1)
						throw new EOFException();
					remaining -= l;
					inflater.setInput(buffer, 0, l);
				}
			}
			finished = true;
			return -1;
		} catch (DataFormatException e) {
			throw new ZipException(e.toString());
		}
	}

	@Override
	public void close()
	{
		if (inflater != null) {
			inflater.end();
			inflater = null;
			buffer = null;
		}
	}

	@Override
	public InputStream wrap(InputStream source)
	{
		if (inflater == null) throw new IllegalStateException();
		this.source = source;
		remaining = -1;
		finished = false;
		inflater.reset();
		return this;
	}

	@Override
	public void finish() throws IOException
	{
		for (; remaining-- > 0; ) {
			if (source.read() == -1)
				throw new EOFException();
		}
		finished = true;
	}
}
