package screen;

/** Lifecycle state of a screen as its controllers see it. */
public enum ScreenState {
    CREATED,
    SHOWN,
    HIDDEN,
    DESTROYED
}
