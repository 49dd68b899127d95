package e.g.S.c.a;

/** How app events are tracked: whether tracking is on. */
public final class TrackingConfig {
    public final boolean enabled;

    public TrackingConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
