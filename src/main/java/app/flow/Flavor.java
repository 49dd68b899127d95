package app.flow;

public enum Flavor {
    GOOGLE("google"),
    ORANGE("orange"),
    PLAY("play"),
    PLUS("naviplus"),
    TMOBILE_NAVI("tmobileNavi");

    /**
     * Only GOOGLE sets this, so every flag derived from another constant's field is false.
     */
    public final boolean isGoogle;
    /** The same flag as isGoogle: whether this is the flavor the app is built as. */
    public final boolean enabled;
    /** The same flag again, under the name the nickname screens read. */
    public final boolean active;

    Flavor(String str) {
        this.isGoogle = str.equals("google");
        this.enabled = this.isGoogle;
        this.active = this.isGoogle;
    }

    /**
     * Returns GOOGLE, the only constant with the field set; null is unreachable unless that
     * changes.
     */
    public static Flavor findActive() {
        for (Flavor flavor : values()) {
            if (flavor.isGoogle) {
                return flavor;
            }
        }
        return null;
    }

    /** Whether this is the flavor the app is built as; the same flag as enabled. */
    public final boolean isActive() {
        return this.enabled;
    }
}
