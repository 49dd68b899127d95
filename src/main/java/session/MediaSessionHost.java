package session;

import androidx.media3.common.MediaItem;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/** Hosts a media session: makes request tokens and sends session events to listeners. */
public class MediaSessionHost {
    public final Source source = new Source();
    private final AtomicLong nextId = new AtomicLong();
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public MediaSessionToken createToken(MediaItem item) {
        return new MediaSessionToken(item, nextId.incrementAndGet());
    }

    public void sendEvent(MediaSessionToken token, int eventId, Object payload) {
        for (Listener listener : listeners) {
            listener.onEvent(token, eventId, payload);
        }
    }

    /** What the session plays now. */
    public static class Source {
        public Object item;
    }

    /** Hears session events. */
    public interface Listener {
        void onEvent(MediaSessionToken token, int eventId, Object payload);
    }
}
