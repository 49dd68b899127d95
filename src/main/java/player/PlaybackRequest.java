package player;

/** A playback request from a controller; its monitor orders it with the session thread. */
public class PlaybackRequest {
    public final Object mediaItem;

    public PlaybackRequest(Object mediaItem) {
        this.mediaItem = mediaItem;
    }
}
