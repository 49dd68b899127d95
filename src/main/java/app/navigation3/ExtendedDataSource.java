/*
 * Marker subtype of DataSource with no members of its own; ManeuverAudioPlayer voices a maneuver
 * only when its target item implements it.
 */
package app.navigation3;

public interface ExtendedDataSource extends DataSource {}
