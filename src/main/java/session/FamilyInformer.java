package session;

import player.PlaybackRequest;

/** The payload of session event 1020: the request token and the playback request it answers. */
public class FamilyInformer {
    public final MediaSessionToken token;
    public final PlaybackRequest request;

    public FamilyInformer(MediaSessionToken token, PlaybackRequest request) {
        this.token = token;
        this.request = request;
    }
}
