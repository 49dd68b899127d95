package app.map.snap;

/**
 * Source of the settings a position tracker is built with. The tracker only keeps a reference to
 * it, so no members are needed yet.
 */
public interface PositionSource {
}
