package app.ar;

/**
 * Marker for activities that can show places in the camera (AR) view.
 */
public interface ArHost {
}
