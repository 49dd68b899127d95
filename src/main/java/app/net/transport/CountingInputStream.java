/*
 * Passes reads through to stream and adds each byte actually read to owner.maxSize; IOExceptions
 * are reported to the anomaly reporter and rethrown unchanged.
 */
package app.net.transport;

import java.io.IOException;
import java.io.InputStream;

import app.net.api.ApiClientFactory;

/**
 * An {@link InputStream} that counts the number of bytes read.
 */
public final class CountingInputStream extends InputStream
{
	public final InputStream stream;
	public final SizeLimitedCache owner;

	public CountingInputStream(SizeLimitedCache owner, InputStream stream)
	{
		super();
		this.owner = owner;
		this.stream = stream;
	}

	@Override
	public int read(byte[] b, int off, int len) throws IOException
	{
		try {
			int r;
			// Zero and -1 results add nothing.
			if ((r = stream.read(b, off, len)) > 0)
				owner.maxSize += r;
			return r;
		} catch (IOException e) {
			ApiClientFactory.getAnomalyReporter().report("NetworkTransferManager", e);
			throw e;
		}
	}

	@Override
	public int read(byte[] b) throws IOException
	{
		// Routed through the three-argument read so the bytes are counted once.
		return read(b, 0, b.length);
	}

	@Override
	public int read() throws IOException
	{
		try {
			int r;
			if ((r = stream.read()) != -1)
				owner.maxSize++;
			return r;
		} catch (IOException e) {
			ApiClientFactory.getAnomalyReporter().report("NetworkTransferManager", e);
			throw e;
		}
	}
}
