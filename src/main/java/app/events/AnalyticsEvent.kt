package app.events

import app.analytics2.AnalyticsEvents
import app.analytics2.FirebaseEvent

/**
 * The event tracked when a place is previewed on the car screen while a route is driven, where
 * it cannot be added to the route ("must stop the trip"): add_to_route_disabled with [source] as
 * the method, e.g. "ANDROID_AUTO".
 */
fun analyticsEvent(source: String): FirebaseEvent = AnalyticsEvents.addToRouteDisabledEvent(source)
