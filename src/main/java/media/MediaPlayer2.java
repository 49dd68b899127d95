package media;

/**
 * The media player a composable shows (its surface and session controller); release() lets go
 * of both when the composable leaves the screen.
 */
public class MediaPlayer2 extends player.MediaPlayer2 {

    /** Stops drawing video and drops the session's controller. */
    public void release() {
        setSurface(null);
        this.controller = null;
    }
}
