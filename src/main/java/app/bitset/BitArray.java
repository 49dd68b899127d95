/*
 * Holds a growable sequence of bits packed 32 per int, with bit n in word n/32 at position n&31.
 * size counts the appended bits, while words may carry spare capacity, which ensureCapacity grows
 * before each append.
 */
package app.bitset;

import java.util.Arrays;

public final class BitArray implements Cloneable
{
	public int size;
	public int[] words;

	public BitArray()
	{
		size = 0;
		words = new int[1];
	}

	public final void appendBit(boolean flag)
	{
		ensureCapacity(size + 1);
		if (flag)
		{
			int i = size / 32;
			// With size 35 the bit goes to word 1, position 3.
			words[i] |= 1 << (size & 0x1f);
		}
		size = size + 1;
	}

	public final void appendBits(int i, int j)
	{
		if (j < 0 || j > 32)
		{
			throw new IllegalArgumentException("Num bits must be between 0 and 32");
		}
		ensureCapacity(size + j);
		int k = j;
		while (k > 0) 
		{
			boolean flag;
			// Bits are taken from high to low: i=5 with j=3 appends true, false, true.
			if ((i >> k - 1 & 1) == 1)
			{
				flag = true;
			} else
			{
				flag = false;
			}
			appendBit(flag);
			k--;
		}
	}

	public final void ensureCapacity(int i)
	{
		// words.length<<5 is the capacity in bits; with one word, i=33 grows the array to
		// (33+31)/32 = 2 words.
		if (i > words.length << 5)
		{
			int ai[] = new int[(i + 31) / 32];
			System.arraycopy(words, 0, ai, 0, words.length);
			words = ai;
		}
	}

	@Override
	public final Object clone()
	{
		// The copy gets its own array, so appending to one object leaves the other unchanged.
		int ai[] = (int[])words.clone();
		int i = size;
		BitArray bitarray = new BitArray(0);
		bitarray.words = ai;
		bitarray.size = i;
		return bitarray;
	}

	public final boolean getBit(int i)
	{
		return (words[i / 32] & 1 << (i & 0x1f)) != 0;
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (!(obj instanceof BitArray))
		{
			return false;
		} else
		{
			obj = (BitArray)obj;
			return size == ((BitArray) (obj)).size && Arrays.equals(words, ((BitArray) (obj)).words);
		}
	}

	public final int getByteSize()
	{
		return (size + 7) / 8;
	}

	@Override
	public final int hashCode()
	{
		return size * 31 + Arrays.hashCode(words);
	}

	@Override
	public final String toString()
	{
		StringBuilder stringbuilder = new StringBuilder(size / 8 + size + 1);
		for (int i = 0; i < size; i++)
		{
			// A space opens each group of 8, so ten set bits print as " XXXXXXXX XX".
			if ((i & 7) == 0)
			{
				stringbuilder.append(' ');
			}
			char c;
			if (getBit(i))
			{
				c = 'X';
			} else
			{
				c = '.';
			}
			stringbuilder.append(c);
		}

		return stringbuilder.toString();
	}

	// leaves the fields unset; clone() fills them in
	public BitArray(int i)
	{
	}
}
