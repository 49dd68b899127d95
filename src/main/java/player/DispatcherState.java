package player;

/** The state a media session dispatches to: its player. */
public class DispatcherState {
    public final MediaPlayer2 player;

    public DispatcherState(MediaPlayer2 player) {
        this.player = player;
    }
}
