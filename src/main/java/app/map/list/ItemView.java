package app.map.list;

/**
 * A row view of the map's location lists (recently used, favourites, routes) as it is handed to the
 * click callbacks and to the list popup of the map view model.
 */
public interface ItemView {
}
