/*
 * Encrypts written bytes with AES/CFB and sends them to sink as varint-length-prefixed chunks, the
 * framing DecryptingInputStream reads. Writes pass through the cipher into buffer while
 * remainingCapacity counts down from 8192 plaintext bytes; when it hits zero, or on flush(),
 * flushBuffer() finishes the cipher and writes one chunk.
 */
package app.net.transport;

import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class EncryptingOutputStream extends OutputStream
{
	public final OutputStream sink;
	public final Cipher cipher;
	public final byte[] oneByte, buffer;
	public final int bufferSize;
	public volatile boolean closed;
	public int remainingCapacity; // Remaining plaintext capacity in buffer
	/**
	 * Ciphertext bytes held in buffer and not yet sent.
	 */
	public int pending;

	public EncryptingOutputStream(OutputStream sink, SecretKeySpec key, IvParameterSpec iv)
	{
		this.sink = sink;
		try {
			cipher = Cipher.getInstance("AES/CFB128/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, key, iv);
		} catch (GeneralSecurityException e) { throw new RuntimeException(e); }
		buffer = new byte[cipher.getOutputSize(bufferSize = 8192)]; // May be larger for the last block
		oneByte = new byte[1];
		remainingCapacity = bufferSize;
	}

	public void flushBuffer() throws IOException
	{
		try {
			// doFinal() adds padding and resets the cipher, so each chunk decrypts alone with the
			// same key and IV.
			pending += cipher.doFinal(buffer, pending);
		} catch (Exception e) { throw new IOException(e.toString()); }
		if (pending == 0)
			throw new IOException("O");
		// Chunk length as a little-endian base-128 varint, then the chunk
		int p = pending;
		// For pending = 300 this writes 0xAC, which is 44 with the continuation bit, then 0x02.
		do sink.write((p & 0x7f) | (p > 0x7f ? 0x80 : 0));
		while ((p >>= 7) > 0);
		sink.write(buffer, 0, pending);
		pending = 0;
		remainingCapacity = bufferSize;
	}

	@Override
	public void close() throws IOException
	{
		sink.close();
		closed = true;
	}

	@Override
	public void flush() throws IOException
	{
		if (closed) throw new IOException("C");

		// Skips empty chunks, which the reader rejects.
		if (remainingCapacity < bufferSize) {
			flushBuffer();
			sink.flush();
		}
	}

	@Override
	public void write(int b) throws IOException
	{
		if (closed) throw new IOException("C");
		// A full buffer is sent only when more data arrives or on flush().
		if (remainingCapacity == 0)
			flushBuffer();
		oneByte[0] = (byte) b;
		try {
			pending += cipher.update(oneByte, 0, 1, buffer, pending);
		} catch (ShortBufferException e) { throw new IOException(e.toString()); }
		--remainingCapacity;
	}

	@Override
	public void write(byte[] src, int off, int len) throws IOException
	{
		if ((off | len | (off + len) | (src.length - (off + len))) < 0)
			throw new IndexOutOfBoundsException();
		if (closed) throw new IOException("C");
		while (len > 0) {
			if (remainingCapacity == 0)
				flushBuffer();
			// Splits writes so a chunk never exceeds bufferSize plaintext bytes.
			int r = Math.min(len, remainingCapacity);
			try {
				pending += cipher.update(src, off, r, buffer, pending);
			} catch (ShortBufferException e) { throw new IOException(e.toString()); }
			off += r;
			len -= r;
			remainingCapacity -= r;
		}
	}

	@Override
	public void write(byte[] b) throws IOException
	{
		write(b, 0, b.length);
	}
}
