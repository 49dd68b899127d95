package app.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Pauses playback when audio becomes noisy (headphones unplugged): while registered, play-when-ready
 * is turned off through the controller's player.
 */
public class MediaReceiver extends BroadcastReceiver {
    public final State state = new State();
    public final Controller controller;

    public MediaReceiver(Controller controller) {
        this.controller = controller;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction()) && state.registered) {
            controller.player.updatePlayWhenReady(3, false);
        }
    }

    /** Whether the receiver is registered. */
    public static class State {
        public volatile boolean registered;
    }

    /** The player side of the receiver. */
    public static class Controller {
        public final Player player;

        public Controller(Player player) {
            this.player = player;
        }
    }

    /** Changes play-when-ready for a reason code. */
    public interface Player {
        void updatePlayWhenReady(int reason, boolean playWhenReady);
    }
}
