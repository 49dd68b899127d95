package callbacks;

/**
 * Something that knows the download bandwidth available to the app (the BandwidthChecker, which
 * measures it once with a test download and caches the result). Callers reach the measurement
 * through the implementing class.
 */
public interface BandwidthSource {
}
