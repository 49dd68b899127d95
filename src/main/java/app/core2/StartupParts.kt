package app.core2

import android.content.Context
import app.route.tracking.RouteTracker
import app.route.tracking.SectionTracker
import org.koin.java.KoinJavaComponent

/**
 * The navigation's section tracker as the start-up builds it: the app's route tracker (the Koin
 * single, built with the application context) wrapped to hear the route manager.
 */
fun RouteTracker(context: Context): SectionTracker =
    SectionTracker(KoinJavaComponent.get(RouteTracker::class.java))
