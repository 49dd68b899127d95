/*
 * A UiListener subtype that declares no methods of its own.
 */
package app.callbacks;

public interface SessionCallbacks extends UiListener {
}
