package app.util;

/** A media session implementation; source is its dispatcher state (a player.DispatcherState). */
public class MediaImpl {
    public final Object source;

    public MediaImpl(Object source) {
        this.source = source;
    }
}
