package alternatives;

/**
 * Told when the data to start navigation with changes and when the next waypoint of the route
 * is known or still has to be clarified by the user.
 */
public interface NavigationStateListener {
    void onNavigationStartDataChanged(NavigationStartData startData);

    void onNextWaypointSpecified(String waypoint);

    void onNextWaypointClarificationNeeded();
}
