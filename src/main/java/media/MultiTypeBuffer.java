/*
 * Packs many unrelated value layouts into one class. Each constructor fixes type and stores a
 * differently typed object in data, and size and capacity take their own meaning in each layout. A
 * method casts data to the layout it expects, so a buffer supports only the calls that match its
 * constructor: growable Entry or Iterator stacks, interleaved complex doubles, a byte grid,
 * big-endian int words, an MP4 sample-size box, an offset mapping or an animation.
 */
package media;

import androidx.media3.common.util.Util;
import mediautil.Logs;
import androidx.media3.common.util.ParsableByteArray;

import anim.AnimVector;
import anim.EasingCurve;
import anim.TimedAnimation;
import anim.TweenAnimation;

import app.dispatch2.MapInteractionHelper;

import app.util.Multiplexer;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.reflect.Array;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import androidx.media3.container.Mp4Box;
import androidx.media3.common.Format;
import complex.Rotation;
import constraint.LayoutConstraints;
import constraint.StyleableAttrs;
import entries.Entry;
import functions.Producer;
import runtime.LambdaBase;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSource.Factory;
import strings.Concat;
import androidx.compose.ui.text.input.OffsetMapping;
import validation.OffsetValidation;

/**
 * Holds one of several buffer layouts; {@code type} tells which one a constructor set up.
 */
public final class MultiTypeBuffer implements SampleSizeSource, DataSource.Factory, TimedAnimation, OffsetMapping {

	/**
	 * The runtime type depends on the constructor, and a cast to any other type throws
	 * ClassCastException.
	 */
	public Object data;

	public final int type;

	public int size;

	public int capacity;

	/**
	 * Leaves data null and both counts at zero, so the first pushEntry or pushIterator call
	 * allocates a 10-slot array.
	 */
	public MultiTypeBuffer(char marker, int kind) {
		this.type = kind;
	}

	public void pushEntry(Entry entry) {
		int size = this.size;
		int capacity = this.capacity;
		if (size < capacity) {
			Entry[] entries = (Entry[]) data;
			this.size = size + 1;
			entries[size] = entry;
			return;
		}
		// Growth example: a full 10-slot array grows by max(20, 5) = 20 to 30 slots; at 10000
		// slots, half is 5000, which is capped at 4000, giving 14000. One buffer cannot mix
		// pushEntry and pushIterator, because each casts data to its own array type.
		if ((Entry[]) data == null) {
			this.capacity = 10;
			data = new Entry[10];
		} else {
			// grow by half, at least 20 and at most 4000 slots
			int grown = this.capacity = Math.min(4000, Math.max(20, capacity >> 1)) + capacity;
			data = (Entry[]) Arrays.copyOf((Entry[]) data, grown);
		}
		((Entry[]) data)[this.size++] = entry;
	}

	public void pushIterator(Iterator iterator) {
		int size = this.size;
		int capacity = this.capacity;
		if (size < capacity) {
			Iterator[] iterators = (Iterator[]) data;
			this.size = size + 1;
			iterators[size] = iterator;
			return;
		}
		if ((Iterator[]) data == null) {
			this.capacity = 10;
			data = new Iterator[10];
		} else {
			// grow by half, at least 20 and at most 4000 slots
			int grown = this.capacity = Math.min(4000, Math.max(20, capacity >> 1)) + capacity;
			data = (Iterator[]) Arrays.copyOf((Iterator[]) data, grown);
		}
		((Iterator[]) data)[this.size++] = iterator;
	}

	/**
	 * Multiplies the element by cos + i*sin, computing both parts from the old values before
	 * writing either; with cos 0 and sin 1, (1, 0) becomes (0, 1).
	 */
	public void rotateForward(int digitIndex, Rotation amplitude) {
		int realIndex = toDoubleIndex(digitIndex);
		int imagIndex = toImagIndex(digitIndex);
		double[] buffer = (double[]) data;
		double newReal = buffer[realIndex] * amplitude.cos + buffer[imagIndex] * -amplitude.sin;
		double newImag = buffer[realIndex] * amplitude.sin + buffer[imagIndex] * amplitude.cos;
		buffer[realIndex] = newReal;
		buffer[imagIndex] = newImag;
	}

	/**
	 * Multiplies by cos - i*sin, the conjugate of the factor used by rotateForward.
	 */
	public void rotateConjugate(int digitIndex, Rotation amplitude) {
		int realIndex = toDoubleIndex(digitIndex);
		int imagIndex = toImagIndex(digitIndex);
		double[] buffer = (double[]) data;
		double newReal = buffer[realIndex] * amplitude.cos + buffer[imagIndex] * amplitude.sin;
		double newImag = buffer[realIndex] * -amplitude.sin + buffer[imagIndex] * amplitude.cos;
		buffer[realIndex] = newReal;
		buffer[imagIndex] = newImag;
	}

	/**
	 * Multiplies by -sin + i*cos; with cos 0 and sin 1, (1, 0) becomes (-1, 0).
	 */
	public void rotateBackward(int digitIndex, Rotation amplitude) {
		int realIndex = toDoubleIndex(digitIndex);
		int imagIndex = toImagIndex(digitIndex);
		double[] buffer = (double[]) data;
		double newReal = -buffer[realIndex] * amplitude.sin + -buffer[imagIndex] * amplitude.cos;
		double newImag = buffer[realIndex] * amplitude.cos + -buffer[imagIndex] * amplitude.sin;
		buffer[realIndex] = newReal;
		buffer[imagIndex] = newImag;
	}

	/**
	 * Multiplies by -sin - i*cos; with cos 1 and sin 0, (1, 0) becomes (0, -1).
	 */
	public void rotateInverse(int digitIndex, Rotation amplitude) {
		int realIndex = toDoubleIndex(digitIndex);
		int imagIndex = toImagIndex(digitIndex);
		double[] buffer = (double[]) data;
		double newReal = -buffer[realIndex] * amplitude.sin + buffer[imagIndex] * amplitude.cos;
		double newImag = -buffer[realIndex] * amplitude.cos + -buffer[imagIndex] * amplitude.sin;
		buffer[realIndex] = newReal;
		buffer[imagIndex] = newImag;
	}

	/**
	 * Elements are interleaved real and imaginary pairs starting at offset capacity: with capacity
	 * 4, element 3 has its real part at index 10 and its imaginary part at index 11.
	 */
	public int toDoubleIndex(int digitIndex) {
		return (digitIndex << 1) + capacity;
	}

	public int toImagIndex(int digitIndex) {
		return (digitIndex << 1) + capacity + 1;
	}

	public double getReal(int digitIndex) {
		return ((double[]) data)[toDoubleIndex(digitIndex)];
	}

	public double getImag(int digitIndex) {
		return ((double[]) data)[toImagIndex(digitIndex)];
	}

	public void setReal(double value, int digitIndex) {
		((double[]) data)[toDoubleIndex(digitIndex)] = value;
	}

	public void setImag(double value, int digitIndex) {
		((double[]) data)[toImagIndex(digitIndex)] = value;
	}

	public void setComplex(int digitIndex, double real, double imag) {
		int realIndex = toDoubleIndex(digitIndex);
		((double[]) data)[realIndex] = real;
		((double[]) data)[realIndex + 1] = imag;
	}

	/**
	 * The grid is indexed row first: y picks one of capacity rows and x one of size columns.
	 */
	public byte getByteAt(int x, int y) {
		return ((byte[][]) data)[y][x];
	}

	public void setByteAt(int x, int y, int value) {
		((byte[][]) data)[y][x] = (byte) value;
	}

	public void setFlagAt(int x, int y, boolean flag) {
		((byte[][]) data)[y][x] = (byte) (flag ? 1 : 0);
	}

	/**
	 * Squares each pair as (a*a - b*b, 2ab), stepping two doubles at a time, so (1, 2) becomes
	 * (-3, 4).
	 */
	public void squareInPlace() {
		int i = capacity;
		int maxIndex2 = (size + i) << 1;
		while (i < maxIndex2) {
			double real = ((double[]) data)[i];
			double imag = ((double[]) data)[i + 1];
			((double[]) data)[i] = real * real + (-imag) * imag;
			((double[]) data)[i + 1] = (real * 2.0) * imag;
			i += 2;
		}
	}

	/**
	 * Multiplies each element by the conjugate of the matching element of buffer, which is read
	 * from that buffer's own offset: (1, 1) with (0, 1) gives (1, -1).
	 */
	public void multiplyInPlace(MultiTypeBuffer buffer) {
		int end = size + capacity;
		int otherIndex = buffer.capacity;
		for (int j = capacity; j < end << 1; j += 2) {
			double real = ((double[]) data)[j];
			double imag = ((double[]) data)[j + 1];
			((double[]) data)[j + 0] = (((double[]) buffer.data)[otherIndex + 0] * real + ((double[]) buffer.data)[otherIndex + 1] * imag);
			((double[]) data)[j + 1] = (-real * ((double[]) buffer.data)[otherIndex + 1] + imag * ((double[]) buffer.data)[otherIndex + 0]);
			otherIndex += 2;
		}
	}

	/**
	 * The result is buffer's element scaled by this element's real part, and this element's
	 * imaginary part is discarded: (2, 5) with (3, 4) gives (6, 8).
	 */
	public void scaleByParts(MultiTypeBuffer buffer) {
		int end = size + capacity;
		int otherIndex = buffer.capacity;
		for (int j = capacity; j < end << 1; j += 2) {
			// both parts are scaled by the real part of this buffer
			double real = ((double[]) data)[j];
			((double[]) data)[j] = ((double[]) buffer.data)[otherIndex + 0] * real;
			((double[]) data)[j + 1] = real * ((double[]) buffer.data)[otherIndex + 1];
			otherIndex += 2;
		}
	}

	/**
	 * Forms the ordinary complex product with the matching element of buffer: (1, 2) with (3, 4)
	 * gives (-5, 10).
	 */
	public void multiplyConjugate(MultiTypeBuffer buffer) {
		int start = capacity;
		int end = size + start;
		int otherIndex = buffer.capacity;
		for (int j = capacity; j < end << 1; j += 2) {
			double real1 = ((double[]) data)[j + 0];
			double imag1 = ((double[]) data)[j + 1];
			double real2 = ((double[]) buffer.data)[otherIndex + 0];
			double imag2 = ((double[]) buffer.data)[otherIndex + 1];
			((double[]) data)[j + 0] = real1 * real2 + (-imag1) * imag2;
			((double[]) data)[j + 1] = real1 * imag2 + imag1 * real2;
			otherIndex += 2;
		}
	}

	/**
	 * Kind 7 starts an empty 256-slot table of buffers. Any other kind wraps a Multiplexer(8) with
	 * both counts at 8000, which createDataSource would pass on as 8000 ms timeouts.
	 */
	public MultiTypeBuffer(int kind, byte marker) {
		this.type = kind;
		switch (kind) {
			case 7:
				this.data = new MultiTypeBuffer[256];
				this.size = 0;
				this.capacity = 0;
				return;
			default:
				this.data = new Multiplexer(8);
				this.size = 8000;
				this.capacity = 8000;
				return;
		}
	}

	/**
	 * Reads the state's attributes from the XML tag: attribute 0 sets size to a resource id and
	 * attribute 1 sets capacity to one, and capacity stays -1 when attribute 1 is absent. Only a
	 * layout resource is inflated, and its constraints are copied into a new LayoutConstraints.
	 */
	public MultiTypeBuffer(Context context, XmlResourceParser parser) {
		this.type = 5;
		this.data = new ArrayList<>();
		this.capacity = -1;
		TypedArray array = context.obtainStyledAttributes(Xml.asAttributeSet(parser), StyleableAttrs.STATE);
		int indexCount = array.getIndexCount();
		for (int i = 0; i < indexCount; i++) {
			int index = array.getIndex(i);
			if (index == 0) {
				size = array.getResourceId(index, size);
			} else if (index == 1) {
				int resourceId = array.getResourceId(index, capacity);
				capacity = resourceId;
				String resourceTypeName = context.getResources().getResourceTypeName(resourceId);
				context.getResources().getResourceName(resourceId);
				if ("layout".equals(resourceTypeName)) {
					new LayoutConstraints().copyFrom((ConstraintLayout) LayoutInflater.from(context).inflate(resourceId, null));
				}
			}
		}
		array.recycle();
	}

	/**
	 * Kind 8 allocates j rows of i bytes for the grid.
	 */
	public MultiTypeBuffer(int i, int j, int kind) {
		this.type = kind;
		switch (kind) {
			case 8:
				this.data = (byte[][]) Array.newInstance(byte.class, new int[]{j, i});
				this.size = i;
				this.capacity = j;
				return;
			default:
				this.data = null;
				this.size = i;
				// Other kinds keep j modulo 8 in capacity but store 8 instead of 0: j = 13 gives 5
				// and j = 16 gives 8, so capacity always lies in 1..8.
				int remainder = j & 7;
				this.capacity = remainder == 0 ? 8 : remainder;
				return;
		}
	}

	public MultiTypeBuffer(int sizeMax, int capacityMax, Producer provider) {
		this.type = 9;
		this.size = sizeMax;
		this.capacity = capacityMax;
		this.data = (LambdaBase) provider;
	}

	public MultiTypeBuffer(int n) {
		this.type = 12;
		this.data = new double[n << 1];
		this.size = n;
		this.capacity = 0;
	}

	/**
	 * Shares buffer's array without copying and covers elements from through to - 1. The capacity
	 * terms cancel, so from 3 and to 7 give size 4 and a base offset of 6 doubles from the start
	 * of the array.
	 */
	public MultiTypeBuffer(int from, int to, MultiTypeBuffer buffer) {
		this.type = 12;
		int end = buffer.capacity + to;
		this.size = end - (buffer.capacity + from);
		this.data = (double[]) buffer.data;
		this.capacity = from << 1;
	}

	/**
	 * The checks in the mapping methods treat capacity as the original length and size as the
	 * transformed length.
	 */
	public MultiTypeBuffer(OffsetMapping mailbox, int size, int capacity) {
		this.type = 10;
		this.data = mailbox;
		this.size = size;
		this.capacity = capacity;
	}

	/**
	 * The first argument becomes size, which getDurationMillis reports, and the second becomes
	 * capacity, which getDelayMillis reports.
	 */
	public MultiTypeBuffer(int capacity, int size, EasingCurve listener) {
		this.type = 6;
		this.size = capacity;
		this.capacity = size;
		this.data = new MapInteractionHelper(new TweenAnimation(capacity, size, listener));
	}

	public MultiTypeBuffer(int size, int capacity, SparseArray entries) {
		this.type = 2;
		this.size = size;
		this.capacity = capacity;
		this.data = entries;
	}

	public MultiTypeBuffer(Mp4Box.LeafBox atom, Format format) {
		this.type = 0;
		// The box array is shared, not copied. Offset 12 skips the box size, type and
		// version-flags fields, so the next two unsigned ints are the fixed sample size and the
		// sample count.
		this.data = atom.data;
		((ParsableByteArray) data).setPosition(12);
		int fixedSampleSize = ((ParsableByteArray) data).readUnsignedIntToInt();
		if ("audio/raw".equals(format.sampleMimeType)) {
			// For raw PCM, a fixed size must be a whole number of frames: 16-bit stereo gives 2 *
			// 2 = 4 bytes, so a stsz size of 6 is logged and replaced by 4.
			int pcmFrameSize = Util.getByteDepth(format.pcmEncoding) * format.channelCount;
			if (fixedSampleSize == 0 || fixedSampleSize % pcmFrameSize != 0) {
				Logs.warn("BoxParsers", "Audio sample size mismatch. stsd sample size: " + pcmFrameSize + ", stsz sample size: " + fixedSampleSize);
				fixedSampleSize = pcmFrameSize;
			}
		}
		// A fixed size of 0 is stored as -1, which marks that per-sample sizes follow in the box.
		this.size = fixedSampleSize == 0 ? -1 : fixedSampleSize;
		this.capacity = ((ParsableByteArray) data).readUnsignedIntToInt();
	}


	public MultiTypeBuffer(long numBits) {
		this.type = 11;
		if (numBits <= 0 || numBits >= 2147483647L) {
			throw new IllegalArgumentException(Concat.prefixed(numBits, "numBits="));
		}
		// Rounds up to 64-bit words, adds one spare word and doubles the result to count ints:
		// numBits 100 gives ((163 >>> 6) + 1) * 2 = 6 ints.
		int words = ((int) ((numBits + 63) >>> 6) + 1) << 1;
		this.size = words;
		this.data = new int[words];
		// Words are big-endian, with index size - 1 least significant. capacity marks the lowest
		// index in use and starts past the end of the array, which stands for zero.
		this.capacity = words;
	}

	@Override
	public int getSampleCount() {
		return size;
	}

	@Override
	public int getSampleSize() {
		return capacity;
	}

	@Override
	public int getMaxSampleSize() {
		// With no fixed size, reads the next unsigned int from the shared box array; this moves
		// its read position, so each call returns a new entry.
		return size == -1 ? ((ParsableByteArray) data).readUnsignedIntToInt() : size;
	}

	@Override
	public int getDelayMillis() {
		return capacity;
	}

	@Override
	public int getDurationMillis() {
		return size;
	}

	@Override
	public int originalToTransformed(int index) {
		int value = ((OffsetMapping) data).originalToTransformed(index);
		if (index >= 0 && index <= capacity) {
			OffsetValidation.checkOriginalToTransformed(value, size, index);
		}
		return value;
	}

	@Override
	public int transformedToOriginal(int index) {
		int value = ((OffsetMapping) data).transformedToOriginal(index);
		if (index >= 0 && index <= size) {
			OffsetValidation.checkTransformedToOriginal(value, capacity, index);
		}
		return value;
	}

	@Override
	public DataSource createDataSource() {
		// size becomes the connect timeout and capacity the read timeout, both in milliseconds,
		// and each call builds a new HTTP source.
		return new DefaultHttpDataSource.Factory().setConnectTimeoutMs(size).setReadTimeoutMs(capacity).createDataSource();
	}

	@Override
	public AnimVector valueAt(long playTime, AnimVector initial, AnimVector target, AnimVector initialVelocity) {
		return ((MapInteractionHelper) this.data).valueAt(playTime, initial, target, initialVelocity);
	}

	@Override
	public AnimVector velocityAt(long playTime, AnimVector initial, AnimVector target, AnimVector initialVelocity) {
		return ((MapInteractionHelper) this.data).velocityAt(playTime, initial, target, initialVelocity);
	}

	@Override
	public String toString() {
		switch (type) {
			// Prints each row with two characters per cell, " 0" or " 1" for those values and two
			// spaces for any other value, followed by a newline: the row {0, 1, 2} prints " 0 1
			// ".
			case 8: {
				StringBuilder bld = new StringBuilder((size * 2 * capacity) + 2);
				for (int y = 0; y < capacity; y++) {
					byte[] row = ((byte[][]) data)[y];
					for (int x = 0; x < size; x++) {
						switch (row[x]) {
							case 0:
								bld.append(" 0");
								continue;
							case 1:
								bld.append(" 1");
								continue;
							default:
								bld.append("  ");
								break;
						}
					}
					bld.append('\n');
				}
				return bld.toString();
			}
			default:
				return super.toString();
		}
	}

	/**
	 * Adds i as an unsigned word at the least significant end and carries toward index 0 until no
	 * carry is left; a word 0xFFFFFFFF plus 1 becomes 0 and carries 1 into the next word. capacity
	 * then drops to the lowest index written.
	 */
	public void addToMagnitude(int i) {
		if (i == 0) {
			return;
		}

		long carry = (i & 4294967295L) + 0;
		int index = size - 1;
		for (; carry != 0; index--) {
			carry = (((int[]) data)[index] & 4294967295L) + carry;
			((int[]) data)[index] = (int) carry;
			carry >>>= 32;
		}

		capacity = Math.min(capacity, index + 1);
	}

	/**
	 * Multiplies the magnitude by 10^8 and adds i, working from the least significant word up to
	 * capacity. Any leftover carry goes into the next higher word, which becomes the new capacity.
	 * A word of 50 with i = 0 gives 5,000,000,000, which is stored as 705032704 with 1 carried.
	 */
	public void multiplyMagnitude(int i) {
		int multiplier = 100000000;
		long factor = ((multiplier) & 4294967295L);
		long carry = i;

		int index = size - 1;
		while (true) {
			if (index < capacity) {
				break;
			}
			carry += factor * (((int[]) data)[index] & 4294967295L);
			((int[]) data)[index] = (int) carry;
			carry >>>= 32;
			index--;
		}
		if (carry != 0) {
			((int[]) data)[index] = (int) carry;
			capacity = index;
		}
	}

	/**
	 * Copies every word, leading zero words included, big-endian into bytes. BigInteger reads the
	 * bytes as two's complement, so a set top bit in word 0 gives a negative result.
	 */
	public BigInteger toBigInteger() {
		byte[] bs = new byte[((int[]) data).length << 2];
		IntBuffer intBuf = ByteBuffer.wrap(bs).asIntBuffer();
		for (int i = 0; i < ((int[]) data).length; i++) intBuf.put(i, ((int[]) data)[i]);
		return new BigInteger(bs);
	}
}
