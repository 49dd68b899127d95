package session;

/** Identifies one request of a session (for the media item it was made for). */
public class MediaSessionToken {
    public final Object mediaItem;
    public final long id;

    public MediaSessionToken(Object mediaItem, long id) {
        this.mediaItem = mediaItem;
        this.id = id;
    }
}
