package playback;

import analytics.EventDispatcher;

/**
 * The media playback engine as the deferred renderer callbacks see it: its renderer slots (each
 * with its configuration) and the dispatcher its analytics events go out through.
 */
public final class PlaybackEngine {
    /** One renderer slot; config is its SlotConfig. */
    public static final class Slot {
        public final Object config;

        public Slot(Object config) {
            this.config = config;
        }
    }

    public final Slot[] slots;
    public final EventDispatcher eventDispatcher;

    public PlaybackEngine(Slot[] slots, EventDispatcher eventDispatcher) {
        this.slots = slots;
        this.eventDispatcher = eventDispatcher;
    }
}
