package app.animation;

/** The states of a banner animation. */
public enum AnimationListener {
    IDLE,
    CHANGING,
    DONE
}
