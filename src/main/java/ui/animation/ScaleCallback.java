/*
 * Callback that receives a BubbleMenuItem once its data is ready.
 */
package ui.animation;

public interface ScaleCallback {
    void onDataReady(BubbleMenuItem item);
}
