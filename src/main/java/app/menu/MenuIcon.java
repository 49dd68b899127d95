package app.menu;

/**
 * The icon the map screen shows on its menu button (plain or with a badge).
 */
public interface MenuIcon {
}
