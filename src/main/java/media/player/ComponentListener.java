package media.player;

/**
 * The player's own listener on its renderers: renderer events reach the player through it.
 */
public final class ComponentListener {
    /** The player the events are applied to. */
    public final PlayerCore player;

    public ComponentListener(PlayerCore player) {
        this.player = player;
    }
}
