/*
 * Marker interface with no members; implementing it adds no behaviour.
 */
package app.route5;

public interface EmptyMarker {
}
