package audiofocus;

import android.media.AudioManager;

/**
 * Hands audio focus changes on to a listener; {@code app.map.DispatchRunnable} of kind 1 delivers
 * a change to {@link #listener} from the thread it is posted to.
 */
public final class FocusChangeForwarder {
    public final AudioManager.OnAudioFocusChangeListener listener;

    public FocusChangeForwarder(AudioManager.OnAudioFocusChangeListener listener) {
        this.listener = listener;
    }
}
