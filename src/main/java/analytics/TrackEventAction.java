/*
 * Holds one tracked event (its name, source and extras) plus a flush flag, and replays it against
 * an event sink when invoked. invoke casts the sink to AppStatusReporter, records the event and
 * then flushes only if the flag is set. It returns Unit so the object can serve as a Function1
 * callback.
 */
package analytics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.telemetry.AnalyticsSource;

import app.telematics.AppStatusReporter;

import telematics.EventSink;

import java.util.Map;

public final class TrackEventAction implements Function1 {
	public final String eventName;

	public final AnalyticsSource parameters;

	public final Map extras;

	/**
	 * When true, invoke calls flush immediately after recordEvent; when false the recorded event
	 * is left to the reporter.
	 */
	public final boolean shouldFlush;

	public TrackEventAction(String eventName, AnalyticsSource parameters, Map extras, boolean shouldFlush) {
		this.eventName = eventName;
		this.parameters = parameters;
		this.extras = extras;
		this.shouldFlush = shouldFlush;
	}

	@Override
	public final Object invoke(Object obj) {
		Intrinsics.checkNotNullParameter((EventSink) obj, "it");
		// The argument must be an AppStatusReporter; any other EventSink fails this cast.
		AppStatusReporter appStatusReporter = (AppStatusReporter) obj;
		appStatusReporter.recordEvent(eventName, parameters, extras);
		if (shouldFlush) {
			appStatusReporter.flush();
		}

		// Function1 must return a value, so Unit.INSTANCE stands in for "no result".
		return Unit.INSTANCE;
	}
}
