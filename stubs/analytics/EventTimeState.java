package analytics;

import androidx.media3.common.Player;

/** Stand-in for media3 analytics internals: the player an analytics collector is attached to. */
public class EventTimeState {
    public Player player;
}
