package app.events;

import androidx.media3.exoplayer.audio.AudioSink;

/**
 * A listener call posted to the listener's thread. Kind 7: an audio sink listener is told that an
 * audio track (with the given config, may be null) was released.
 */
public final class ListenerCall implements Runnable {
    public final int kind;
    public final Object listener;
    public final Object argument;

    public ListenerCall(int kind, Object listener, Object argument) {
        this.kind = kind;
        this.listener = listener;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                ((AudioSink.Listener) listener).onAudioTrackReleased((AudioSink.AudioTrackConfig) argument);
                return;
            default:
                throw new IllegalStateException("Unknown listener call kind " + kind);
        }
    }
}
