package app.placedetails;

/**
 * The place details screen's handle on the selected location state; bound to the same scoped
 * {@link LocationViewModel} as {@link TrackReplayController}.
 */
public interface TrackReplayPresenter {
}
