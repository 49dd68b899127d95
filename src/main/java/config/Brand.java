package config;

/** Partner brands of the app; active is true for the brand this build is made for (none in this build). */
public enum Brand {
    ORANGE(false);

    public final boolean active;

    Brand(boolean active) {
        this.active = active;
    }
}
