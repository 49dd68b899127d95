package events

import app.analytics2.FirebaseEvent

/** The analytics events the car screens send. */
object AnalyticsEvents {
    /** A warning report option was chosen; [fromCar] tells it was on the car screen. */
    @JvmStatic
    fun create(fromCar: Boolean, option: String): FirebaseEvent =
        app.analytics2.AnalyticsEvents.chooseCbOptionEvent(option, fromCar)

    /** Events of the car screens. */
    object ScreenEvent {
        /** An action on the named car screen (e.g. "HOME_SCREEN"). */
        @JvmStatic
        fun of(screen: String): FirebaseEvent = app.analytics2.AnalyticsEvents.ScreenEvent.forScreen(screen)
    }
}
