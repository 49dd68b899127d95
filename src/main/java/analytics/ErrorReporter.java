package analytics;


import kotlin.jvm.internal.Intrinsics;

import app.telemetry.AnalyticsSource;

import telematics.EventSink;

import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ErrorReporter {
	public static final ErrorReporter instance = new ErrorReporter();

	/** Same as {@link #instance}. */
	public static final ErrorReporter INSTANCE = instance;

	public static final ConcurrentLinkedQueue pending = new ConcurrentLinkedQueue();

	public static EventSink delegate;

	/**
	 * Bits of n select defaults: bit 4 swaps map for an empty map and bit 16 turns flushing off.
	 * For n = 20 the event has no extras and is not flushed.
	 */
	public static void track$default(String string, AnalyticsSource analyticsSource, Map map, int n) {
		ErrorReporter errorReporter = instance;
		if ((n & 4) != 0) {
			map = kotlin.collections.MapsKt.emptyMap();
		}

		boolean z = (n & 16) == 0;

		Intrinsics.checkNotNullParameter(string, "event");
		TrackEventAction trackEventAction = new TrackEventAction(string, analyticsSource, map, z);
		// Events are queued until a reporter is attached
		synchronized (errorReporter) {
			// Reading delegate under the instance lock means an event is never both delivered and
			// queued.
			EventSink statusReporterBase = delegate;
			if (statusReporterBase != null) {
				trackEventAction.invoke(statusReporterBase);
			} else {
				pending.add(trackEventAction);
			}
		}
	}

	/** Tracks the event with its extras and flushes it. */
	public static void track(String event, AnalyticsSource source, Map map) {
		track$default(event, source, map, 0);
	}

	/** Same as {@link #track$default}. */
	public static void report(String event, AnalyticsSource source, Map map, int n) {
		track$default(event, source, map, n);
	}

	/** Same as {@link #track$default}: logs a named event with its extras, n picks the defaults. */
	public static void logEvent(String event, AnalyticsSource source, Map map, int n) {
		track$default(event, source, map, n);
	}
}
