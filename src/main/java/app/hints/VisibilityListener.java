/*
 * Callback that receives the new visibility state as a boolean.
 */
package app.hints;

public interface VisibilityListener {
    void onVisibilityChanged(boolean visible);
}
