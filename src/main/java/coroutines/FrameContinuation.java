package coroutines;

/** A continuation waiting for the next frame. */
public interface FrameContinuation {
    void resume(Object value);
}
