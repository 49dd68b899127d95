/*
 * Passes writes through to stream and adds their length to owner.size.
 */
package app.net.transport;

import java.io.IOException;
import java.io.OutputStream;

/**
 * An {@link OutputStream} that counts the number of bytes written.
 */
public final class CountingOutputStream extends OutputStream
{
	public final OutputStream stream;
	public final SizeLimitedCache owner;

	public CountingOutputStream(SizeLimitedCache owner, OutputStream stream)
	{
		super();
		this.owner = owner;
		this.stream = stream;
	}

	@Override
	public void flush() throws IOException
	{
		stream.flush();
	}

	@Override
	public void write(byte[] buffer, int offset, int byteCount) throws IOException
	{
		stream.write(buffer, offset, byteCount);
		// Counted only after the underlying write returns, so a failed write adds nothing.
		owner.size += byteCount;
	}

	@Override
	public void write(byte[] buffer) throws IOException
	{
		// Delegates to the ranged write so each byte is counted once.
		write(buffer, 0, buffer.length);
	}

	@Override
	public void write(int oneByte) throws IOException
	{
		stream.write(oneByte);
		owner.size++;
	}
}
