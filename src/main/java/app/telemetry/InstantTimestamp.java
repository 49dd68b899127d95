/*
 * TimePoint backed by a Moment. The epoch-millisecond value is computed once at construction and
 * drives comparison, and the string form is the Moment's own.
 */
package app.telemetry;

import java.time.Instant;

import datetime.Moment;

import kotlin.jvm.internal.Intrinsics;

public final class InstantTimestamp implements TimePoint {

	// Fields
	public final Moment source;
	public final long epochMillis;
	/** Same as {@link #epochMillis}. */
	public final long millis;

	// Constructor
	public InstantTimestamp(Moment source) {
		this.source = source;
		// clamp to the long range when the instant does not fit in epoch milliseconds
		long millis;
		Instant anchor = source.instant;
		try {
			millis = anchor.toEpochMilli();
		} catch (ArithmeticException e) {
			// toEpochMilli throws when the instant is too far from the epoch to fit a long of
			// milliseconds. Such an instant after the epoch then maps to Long.MAX_VALUE and one
			// before it to Long.MIN_VALUE, which keeps the ordering intact.
			millis = anchor.isAfter(Instant.EPOCH) ? Long.MAX_VALUE : Long.MIN_VALUE;
		}
		this.epochMillis = millis;
		this.millis = millis;
	}

	public final long getEpochMillis() { return this.epochMillis; }

	@Override
	public final int compareTo(Object other) {
		TimePoint o = (TimePoint)other;
		Intrinsics.checkNotNullParameter(o, "other");
		// The other time point must be an InstantTimestamp; any other TimePoint fails the cast
		// with ClassCastException.
		return Intrinsics.compare(this.epochMillis, ((InstantTimestamp)o).getEpochMillis());
	}

	@Override
	public final String toString() {
		return this.source.toString();
	}
}
