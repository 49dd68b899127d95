package app.core2;

/**
 * A reading with a time, an optional accuracy and a forced mark.
 */
public interface LocationFix {
	long getTimestamp();

	Float getAccuracy();

	boolean isForced();
}
