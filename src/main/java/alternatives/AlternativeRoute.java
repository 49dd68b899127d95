package alternatives;

/**
 * Something drawn on the map beside the main route (an alternative route's line and label) that
 * follows the map's layout: the map layout controller and the map presenter keep these and go
 * over them when the map's insets change.
 */
public interface AlternativeRoute {
}
