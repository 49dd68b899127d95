package playback;

import androidx.annotation.Nullable;
import androidx.media3.common.util.ListenerSet;

/** A listener event not tied to a listener type; invoke receives each listener. */
public interface ListenerEvent extends ListenerSet.Event<Object> {
    @Override
    void invoke(@Nullable Object listener);
}
