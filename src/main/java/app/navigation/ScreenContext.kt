/*
 * Bundles a screen's navigation session, feature checker, intent factory and location provider,
 * and fetches the system ActivityManager from the given context once, when the instance is
 * created.
 */
package app.navigation

import android.app.ActivityManager
import android.content.Context
import app.activity.MainMenuIntentFactory

/**
 * Holds the screen's collaborators; [activityManager] is obtained from [context].
 */
class ScreenContext(
    context: Context,
    val controller: NavigationSession,
    val navigator: FeatureChecker,
    val eventBus: MainMenuIntentFactory,
    val settings: LocationProvider2,
) {
    val activityManager: ActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
}
