package player;

import android.view.Surface;
import media.ControllerHandle;
import session.MediaSessionHost;
import java.util.concurrent.CopyOnWriteArrayList;

/** A player of a media session: the connected controller, its event dispatch and its video surface. */
public class MediaPlayer2 {
    public ControllerHandle controller;
    public final Events events = new Events();
    public MediaSessionHost session;
    public Surface surface;

    /** Draws video into surface (null for none). */
    public void setSurface(Surface surface) {
        this.surface = surface;
        events.sendEvent(26, surface);
    }

    /** Sends player events to its listeners. */
    public static class Events {
        public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

        public void sendEvent(int eventId, Object payload) {
            for (Listener listener : listeners) {
                listener.onEvent(eventId, payload);
            }
        }
    }

    /** Hears player events. */
    public interface Listener {
        void onEvent(int eventId, Object payload);
    }
}
