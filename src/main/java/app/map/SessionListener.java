package app.map;

import session.SessionData;

/**
 * Told when the navigation session's route changes.
 */
public interface SessionListener {
    void onRouteChanged(SessionData sessionData);
}
