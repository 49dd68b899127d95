/*
 * Keeps flushed writes as separate chunks; size() and writeTo() cover those chunks plus the
 * unflushed tail.
 */
package app.net.transport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public final class ChunkedByteArrayOutputStream extends ByteArrayOutputStream
{
	public final ArrayList<byte[]> chunks;
	public int flushedBytes;

	public ChunkedByteArrayOutputStream()
	{
		this.chunks = new ArrayList<>();
	}

	@Override
	public synchronized void flush()
	{
		flushedBytes += super.size();
		// Inherited methods such as toByteArray() see only bytes written since the last flush, and
		// flushing an empty buffer adds an empty chunk.
		chunks.add(toByteArray());
		reset();
	}

	@Override
	public synchronized int size()
	{
		return flushedBytes + super.size();
	}

	@Override
	public synchronized void writeTo(OutputStream out) throws IOException
	{
		for (byte[] chunk : chunks)
		{
			out.write(chunk);
			out.flush();
		}
		super.writeTo(out);
	}
}
