package platform;

import android.view.MotionEvent;

/**
 * A host view that sends a hover-exit event a moment later, unless another event replaced it
 * first (then hoverExitReceived is cleared and previousMotionEvent changes).
 */
public abstract class HoverHostView {
    public boolean hoverExitReceived;
    public MotionEvent previousMotionEvent;

    /** Sends the event to the content. */
    public abstract void sendMotionEvent(MotionEvent event);
}
