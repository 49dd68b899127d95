/*
 * Serves several roles chosen by constructor, each setting variant and giving the delegate,
 * holder, maxSize and size fields their own meaning. Built from a Transport and SessionState it is
 * a counting Channel: openInput() and openOutput() wrap the delegate's streams so
 * CountingInputStream adds to maxSize and CountingOutputStream to size, and the flush methods move
 * those counts into the session's statistics before each new stream and in close(). Built from a
 * maxSize and holder it is a least-recently-used map whose total weight, cached in size,
 * trimToSize() keeps within a limit.
 */
package app.net.transport;

import app.model.SessionStats;
import app.core2.SessionState;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SizeLimitedCache implements Channel, D3.g_2
{
	// Set by each constructor; selects the toString() behaviour
	public final int variant;
	public Object delegate;
	public Object holder;
	public long maxSize;
	public long size;

	public SizeLimitedCache(long maxSize, gb.j_2 holder)
	{
		variant = 3;
		this.holder = holder;
		this.maxSize = maxSize;
		// The third argument makes the map access-ordered, so its first entry is the least
		// recently used and is evicted first.
		this.delegate = new LinkedHashMap<>(0, 0.75f, true);
		if (maxSize <= 0)
			throw new IllegalArgumentException("maxSize <= 0");
	}

	/**
	 * Three quarters of the previous value plus a quarter of the current one,
	 * or the current value when there is no previous one.
	 */
	public static final long weightedAverage(SizeLimitedCache cache, long current, long previous)
	{
		if (previous == 0L)
			return current;
		long quarter = 4;
		// Dividing before multiplying truncates each term: previous 10, current 10 gives 10 / 4 *
		// 3 + 10 / 4 = 6 + 2 = 8; previous 100, current 20 gives 80.
		long weightedPrevious = previous / quarter * 3;
		return current / quarter + weightedPrevious;
	}

	public void entryRemoved(Object key, Object value, S4.e_2 newValue)
	{
		S4.e_2 removed = (S4.e_2) value;
		((A3.f_2) ((gb.j_2) holder).w).k((S4.a_2) key, removed.a, removed.b, removed.c);
	}

	public long currentSize()
	{
		// -1 marks the total stale; sizeOf2 failures and h() set it.
		if (size == -1L) // lazy evaluation
		{
			long total = 0L;
			for (Map.Entry<?, ?> entry : ((LinkedHashMap<?, ?>) delegate).entrySet())
				total += sizeOf2(entry.getKey(), entry.getValue());
			size = total;
		}
		return size;
	}

	@Override
	public void close()
	{
		((Channel) delegate).close();
		flushReceivedBytes();
		flushSentBytes();
		((SessionState) holder).end();
	}

	/**
	 * Moves the bytes counted as read into the transfer statistics.
	 */
	public void flushReceivedBytes()
	{
		SessionState monitor = (SessionState) holder;
		long received = maxSize;
		monitor.checkInitialized();
		SessionStats stats = monitor.counters;
		synchronized (stats) {
			// The session counter is narrowed to int while the total keeps the long sum; zeroing
			// maxSize afterwards keeps bytes from being added twice.
			stats.sessionInput = (int) (stats.sessionInput + received);
			stats.totalInput += received;
		}
		maxSize = 0L;
	}

	/**
	 * Moves the bytes counted as written into the transfer statistics.
	 */
	public void flushSentBytes()
	{
		SessionState monitor = (SessionState) holder;
		long sent = size;
		monitor.checkInitialized();
		SessionStats stats = monitor.counters;
		synchronized (stats) {
			stats.sessionOutput = (int) (stats.sessionOutput + sent);
			stats.totalOutput += sent;
		}
		size = 0L;
	}

	@Override
	public void flush() throws IOException
	{
		((Channel) delegate).flush();
	}

	@Override
	public OutputStream openOutput()
	{
		// Commits the previous stream's bytes first, so size then counts only the new stream.
		flushSentBytes();
		OutputStream stream = ((Channel) delegate).openOutput();
		return new CountingOutputStream(this, stream);
	}

	@Override
	public long h(i3.j_2 input)
	{
		long pending = size;
		if (pending >= 0L) {
			size = -1L;
			// Example: size 5 returns -7 and marks the total stale; a negative size returns -1.
			return -(pending + 2L);
		}
		return -1L;
	}

	@Override
	public i3.z_2 i()
	{
		M2.b_2.i(maxSize != -1L);
		return new i3.r_2((i3.s_2) delegate, maxSize, 0);
	}

	@Override
	public InputStream openInput()
	{
		flushReceivedBytes();
		InputStream stream = ((Channel) delegate).openInput();
		return new CountingInputStream(this, stream);
	}

	public long sizeOf2(Object key, Object value)
	{
		try {
			long c = ((S4.e_2) value).c;
			// Any failure also marks the cached total stale so currentSize() recounts.
			if (c < 0L)
				throw new IllegalStateException("sizeOf(" + key + ", " + value + ") returned a negative value: " + c);
			return c;
		} catch (Exception e) {
			size = -1L;
			throw e;
		}
	}

	/**
	 * Sets the pending position from the seek table entry at or below the given value.
	 */
	@Override
	public void l(long target)
	{
		long[] values = (long[]) ((m0.u) holder).v;
		size = values[M2.B_2.d(values, target, true)];
	}

	/**
	 * Removes the oldest entries until the size of the cache is no greater than maxSize.
	 */
	public void trimToSize(long maxSize)
	{
		// Example: total 10, maxSize 6 and a least recent entry weighing 5 leave size 5 after one
		// eviction.
		while (currentSize() > maxSize)
		{
			LinkedHashMap<?, ?> map = (LinkedHashMap<?, ?>) delegate;
			if (!map.isEmpty()) {
				Map.Entry<?, ?> toEvict = (Map.Entry<?, ?>) kotlin.collections.CollectionsKt.first((Iterable) map.entrySet());
				Object key = toEvict.getKey();
				Object value = toEvict.getValue();
				map.remove(key);
				size = currentSize() - sizeOf2(key, value);
				entryRemoved(key, value, null);
				continue;
			}
			if (currentSize() != 0L)
				throw new IllegalStateException("sizeOf() is returning inconsistent values");
			break;
		}
	}

	@Override
	public String toString()
	{
		switch (variant) {
			case 0:
				// Only variant 0 delegates to the wrapped channel.
				return ((Channel) delegate).toString();
			default:
				return super.toString();
		}
	}

	public SizeLimitedCache(Transport delegate, SessionState holder)
	{
		variant = 0;
		this.delegate = delegate;
		this.holder = holder;
	}

	public SizeLimitedCache(int variant)
	{
		this.variant = variant;
		switch (variant) {
			case 5:
				delegate = new U.y_2(6);
				holder = new U.y_2(6);
				return;
			default:
				return;
		}
	}

	public SizeLimitedCache(int length, long position)
	{
		variant = 4;
		M2.b_2.i(delegate == null);
		// Example: length 10 at position 100 stores maxSize 100 and size 110.
		maxSize = position;
		size = position + length;
	}

	public SizeLimitedCache(String delegate, byte[] holder, long maxSize, long size)
	{
		variant = 1;
		this.delegate = delegate;
		this.holder = holder;
		this.maxSize = maxSize;
		this.size = size;
	}
}
