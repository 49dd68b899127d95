/*
 * Provides an element-wise XOR of two byte arrays of equal length.
 */
package app.net.transport;

import app.chunk.DataChunkable;

public abstract class BytesUtil implements DataChunkable
{
	public static byte[] xor(byte[] a, byte[] b)
	{
		int l = a.length;
		// Unequal lengths throw IllegalArgumentException; the result is always a fresh array.
		if (l != b.length)
			throw new IllegalArgumentException();
		byte[] r = new byte[l];
		for (int i = 0; i < l; i++)
			r[i] = (byte) (a[i] ^ b[i]);
		return r;
	}
}
