/*
 * ActionQueue over GPS samples that can also report the top speed in a recent window. It reads the
 * items starting one window length before a given key and returns the highest sample speed scaled
 * to km/h.
 */
package app.telemetry;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import gps.GpsSample;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MaxSpeedTracker extends ActionQueue {
	/** Highest sample speed within the window ending at {@code from}, converted to km/h. */
	public final double maxSpeedKmh(long from) {
		// The start key is from minus the window length; from 10000 with a length of 5000 asks
		// itemsFrom for items starting at 5000.
		long until = from - ((Number)((Function0)windowLength).invoke()).longValue();
		Iterable iterable = itemsFrom(until);
		ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
		for (Object element : iterable) {
			double valueOf = ((GpsSample)element).speed;
			arrayList.add(Double.valueOf(valueOf));
		}
		Iterator it = arrayList.iterator();
		Object next = null;
		if (it.hasNext()) {
			next = it.next();
			if (it.hasNext()) {
				double doubleValue = ((Number)next).doubleValue();
				do {
					Object next2 = it.next();
					double doubleValue2 = ((Number)next2).doubleValue();
					doubleValue = Math.max(doubleValue, doubleValue2);
				} while (it.hasNext());
				next = Double.valueOf(doubleValue);
			}
		}
		Number number = (Number)next;
		// An empty window gives 0. Multiplying by 3.6 converts metres per second to km/h, so 25
		// becomes 90.
		double maxKmh = number != null ? number.doubleValue() : 0.0d;
		return maxKmh * 3.6d;
	}
	public MaxSpeedTracker(Function0 maxS, Function1 sampleLength) {
		super(maxS, sampleLength);
	}
}
