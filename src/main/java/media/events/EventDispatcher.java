package media.events;

/**
 * Hands the audio renderer's events to one listener (the player's component listener) on the
 * player's thread; the deferred UI action posted with it applies the event.
 */
public final class EventDispatcher {
    /** Receives the events; for the player this is a media.player.ComponentListener. */
    public final Object listener;

    public EventDispatcher(Object listener) {
        this.listener = listener;
    }
}
