package tracking;

import app.analytics2.FirebaseEvent;

/**
 * Receives the app's analytics events (screen actions, prompts, navigation milestones) and passes
 * them on to the analytics backend. Screens and view models get it from the Koin scope.
 */
public interface EventTracker {
    /** Records one event with its name, context data and parameters. */
    void track(FirebaseEvent event);
}
