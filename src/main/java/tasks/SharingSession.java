package tasks;

/** Sharing the user's location with others; toggle starts or stops it. */
public class SharingSession {
    public volatile boolean sharing;

    public boolean isSharing() {
        return sharing;
    }

    public void toggle() {
        sharing = !sharing;
    }
}
