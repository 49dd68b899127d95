package alternatives;

/**
 * Callback handed to the map presenter's position mode command; queued on the route hazes executor.
 */
public interface MapStateCallback {
}
