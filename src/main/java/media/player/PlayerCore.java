package media.player;

/**
 * The state of the audio player that its renderers report back to: whether silence is skipped,
 * and the listeners told when that changes (event code 23).
 */
public final class PlayerCore {
    /** Whether silent parts of the audio are skipped. */
    public boolean enabled;
    public final PlayerListeners listeners = new PlayerListeners();
}
