package layout;

/** Layouts of the map screen. */
public enum LayoutType {
    DEFAULT,
    NAVIGATION
}
