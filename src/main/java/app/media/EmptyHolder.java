/*
 * Declares an empty final class with no state and no behaviour.
 */
package app.media;

public final class EmptyHolder extends Object {
}
