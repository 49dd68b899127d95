package app.map;

import alternatives.NavigationStartData;

/**
 * Told when the navigation session's route changes.
 */
public interface SessionListener {
    void onRouteChanged(NavigationStartData sessionData);
}
