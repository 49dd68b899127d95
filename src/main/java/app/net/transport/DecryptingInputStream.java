/*
 * Reads length-prefixed chunks, each decrypted with AES/CFB on its own, and hands out their
 * plaintext. readChunk() decodes the varint length, decrypts that many source bytes into the
 * growable decrypted array and finishes the cipher, which resets it for the next chunk; read() and
 * skip() then consume from position until available is zero and load the next chunk.
 */
package app.net.transport;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class DecryptingInputStream extends InputStream
{
	public final InputStream source;
	public final byte[] readBuffer;
	public final Cipher cipher;
	public volatile boolean closed;
	public byte[] decrypted;
	/**
	 * position indexes the next unread plaintext byte; available counts those left in the current
	 * chunk.
	 */
	public int available, position;

	public DecryptingInputStream(InputStream source, SecretKeySpec key, IvParameterSpec iv)
	{
		this.source = source;
		this.readBuffer = new byte[1024];
		this.decrypted = new byte[0];
		try {
			this.cipher = Cipher.getInstance("AES/CFB128/PKCS5Padding");
			this.cipher.init(Cipher.DECRYPT_MODE, key, iv);
		} catch (GeneralSecurityException e) { throw new RuntimeException(e); }
	}

	@Override
	public int available() throws IOException
	{
		if (closed) throw new IOException("C");
		return available;
	}

	public boolean readChunk() throws IOException
	{
		int rc; // Remaining ciphertext length in this chunk
		// The chunk length is a little-endian base-128 varint
		int b = source.read();
		if (b == -1)
			rc = -1;
		else {
			int shift = 0;
			rc = b & 0x7f;
			while ((b & 0x80) != 0) {
				if ((b = source.read()) == -1)
					throw new EOFException("S");
				// Rejects lengths over 31 bits so rc stays a non-negative int: the fifth byte, at
				// shift 28, may carry only its low three bits. For example bytes 0x96 0x01 give
				// 0x16 | 1 << 7 = 150.
				if ((shift += 7) > 28 || (shift == 28 && (b & 0x7f) > 0x07))
					throw new IOException("S");
				rc |= (b & 0x7f) << shift;
			}
		}
		if (rc == -1)
			return false;
		// A zero length is an error, never end of stream.
		if (rc == 0)
			throw new IOException("Z");

		int dp = 0;

		while (rc > 0) {
			int l;
			if ((l = source.read(readBuffer, 0, Math.min(rc, readBuffer.length))) == -1)
				throw new EOFException();
			rc -= l;
			// Grows decrypted first by the cipher's worst-case output so update() cannot run
			// short.
			ensureCapacity(dp + cipher.getOutputSize(l));
			try {
				dp += cipher.update(readBuffer, 0, l, decrypted, dp);
			} catch (ShortBufferException e) { throw new IOException(e.toString()); }
		}

		ensureCapacity(dp + cipher.getOutputSize(0));
		try {
			position = 0;
			// doFinal() strips padding and resets the cipher; an empty plaintext chunk is an
			// error.
			if ((available = dp + cipher.doFinal(decrypted, dp)) == 0)
				throw new IOException("A");
			return true;
		} catch (Exception e) { throw new IOException(e.toString()); }
	}

	private void ensureCapacity(int required)
	{
		if (decrypted.length < required)
			decrypted = Arrays.copyOf(decrypted, Math.max(required, decrypted.length * 2));
	}

	@Override
	public int read() throws IOException
	{
		if (closed) throw new IOException("C");
		if (available == 0 && !readChunk())
			return -1;
		--available;
		return decrypted[position++] & 0xff;
	}

	@Override
	public int read(byte[] b, int off, int len) throws IOException
	{
		// Negative if any term is: catches negative off or len, int overflow of off + len, and
		// ranges past the array end.
		if ((off | len | (off + len) | (b.length - (off + len))) < 0)
			throw new IndexOutOfBoundsException();
		if (closed) throw new IOException("C");
		if (len == 0) return 0;
		if (available == 0 && !readChunk())
			return -1;
		// Never returns bytes from two chunks in one call.
		int r = Math.min(available, len);
		System.arraycopy(decrypted, position, b, off, r);
		position += r;
		available -= r;
		return r;
	}

	@Override
	public int read(byte[] b) throws IOException
	{
		return read(b, 0, b.length);
	}

	@Override
	public synchronized void reset() throws IOException
	{
		available = 0;
		source.reset();
	}

	@Override
	public long skip(long n) throws IOException
	{
		if (closed) throw new IOException("C");
		if (n <= 0 || (available == 0 && !readChunk()))
			return 0;
		long s = Math.min(available, n);
		available -= s;
		position += s;
		return s;
	}

	@Override
	public void close() throws IOException
	{
		source.close();
		closed = true;
	}
}
