/*
 * Empty final class with only a no-argument constructor and no state.
 */
package app.hints;

public final class EmptyPlaceholder {
    public EmptyPlaceholder() {
    }
}
