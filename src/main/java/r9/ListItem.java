package r9;

/**
 * An entry of the point and route lists (a point, a saved location, a route); it tells which kind
 * it is, so a list can pick how to show it.
 */
public interface ListItem {
    ItemType getItemType();
}
