package navigation;

/**
 * Host of the route alternatives screen: told when the map is to be reset, which drops the
 * route being shown.
 */
public interface AlternativesListener {
    void onMapReset();
}
