package app.core;

/** The mobile operators with a variant of the app; {@link #active} marks the one this build is for (none: the open build). */
public enum Operator {
    ORANGE(false),
    PLAY(false),
    PLUS(false),
    T_MOBILE(false);

    public final boolean active;

    Operator(boolean active) {
        this.active = active;
    }
}
