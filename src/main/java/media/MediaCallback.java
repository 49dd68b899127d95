package media;

/** Marker for media callbacks. */
public interface MediaCallback {
}
