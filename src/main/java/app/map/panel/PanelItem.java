package app.map.panel;

/**
 * An entry of a map panel's list, handed to the panel's item-selected callback when the user
 * picks it.
 */
public interface PanelItem {
}
