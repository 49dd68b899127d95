package playback;

/** Connects a player to a video surface. */
public class SurfaceListener {
    public final VideoOutputSink player;

    public SurfaceListener(VideoOutputSink player) {
        this.player = player;
    }

    /** The player side: where video goes (a Surface, or null for none). */
    public interface VideoOutputSink {
        void setVideoOutput(Object output);
    }
}
