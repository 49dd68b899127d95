package app.placedetails;

/**
 * The map screen's handle on the selected location state; the scoped {@link LocationViewModel}
 * is bound under this type, and users cast it back to reach its state.
 */
public interface TrackReplayController {
}
