package sinks;

/**
 * The place the fallback location controller keeps for the fixes it recovers; the controller makes
 * its own at construction and none of its callers read from it.
 */
public final class LocationSink {
}
