package app.animation;

/**
 * Called once per animation frame by the frame scheduler, to advance its animation state.
 */
public interface FrameListener {
    void calculate();
}
