package callbacks;

/**
 * Takes two floats at once: a sheet drag scope takes the new offset and the velocity it moves at
 * (like Compose's AnchoredDragScope.dragTo).
 */
public interface FloatCallback {
    void accept(float value, float velocity);
}
