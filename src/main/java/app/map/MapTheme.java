package app.map;

/**
 * The look the map screen is drawn in (day, night or a brand theme), as the screen is told to apply it.
 */
public interface MapTheme {
}
