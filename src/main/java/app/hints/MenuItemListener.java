/*
 * Receives the main menu item the user picked.
 */
package app.hints;

public interface MenuItemListener {
    void onItemSelected(MainMenuItem item);
}
