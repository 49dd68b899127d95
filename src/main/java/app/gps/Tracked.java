/*
 * Marker interface with no members; TelematicsMonitor implements it.
 */
package app.gps;

public interface Tracked {
}
