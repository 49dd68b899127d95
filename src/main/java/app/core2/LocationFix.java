package app.core2;

/**
 * A reading with a time, an optional accuracy and a forced mark.
 */
public interface LocationFix {
	long getTimestamp();

	Float getAccuracy();

	boolean isForced();

	/** The route's length in metres, or null when no route was found (the same value as getAccuracy). */
	default Float getLength() {
		return getAccuracy();
	}
	/** The route's travel time (the same value as getTimestamp), or -1 when no route was found. */
	default long getDuration() {
		return getTimestamp();
	}

	/** The route's length in metres, or null when no route was found (the same value as getLength). */
	default Float getDistance() {
		return getLength();
	}
}
