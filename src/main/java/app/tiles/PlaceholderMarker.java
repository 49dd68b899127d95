/*
 * Declares no fields or methods, so an instance carries nothing but its identity.
 */
package app.tiles;

public final class PlaceholderMarker {
}
