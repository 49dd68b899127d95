/*
 * Declares an empty final class that has no members of its own.
 */
package app.model;

public final class ModelMarker {
}
