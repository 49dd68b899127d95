/*
 * Callback contract that receives a boolean on each visibility change.
 */
package app.map;

public interface VisibilityListener {
    void onVisibilityChanged(boolean z);
}
