package app.navigation

import android.content.Context
import app.cleanup.Cleanable

/**
 * View model of the Android Auto navigation screen (built by DefinitionLambda kind 7 from the car
 * scope). It keeps the collaborators the navigation template needs; the alert manager, car strings
 * and route repository are typed loosely because their car-side classes are not part of the
 * sources (GUESS).
 */
class NavigationViewModel(
    @JvmField val context: Context,
    @JvmField val maneuverFactory: ManeuverStepFactory,
    @JvmField val scopeLifecycle: Cleanable,
    @JvmField val alertManager: Any?,
    @JvmField val carStrings: Any?,
    @JvmField val routeRepository: Any?,
    @JvmField val screenManager: ScreenManager,
) : androidx.lifecycle.DefaultLifecycleObserver { // added to the screen's lifecycle; callbacks keep their defaults
    /** Set once the car screen has been seen below STARTED while a notification was due. */
    @JvmField val loading: java.util.concurrent.atomic.AtomicBoolean = java.util.concurrent.atomic.AtomicBoolean(false)

    /** Set after the one diagnostic report about a failed current-screen lookup was sent. */
    @JvmField var disposed: Boolean = false

    /** True while a warning message replaces the routing info on the navigation template. */
    @JvmField var active: Boolean = false

    /** The navigation info shown on the template; null before guidance starts. */
    @JvmField val navigationInfo: E8.ObservableValue<androidx.car.app.navigation.model.NavigationTemplate.NavigationInfo?> = E8.ObservableValue(null)

    /** The travel estimate shown on the template; null before guidance starts. */
    @JvmField val travelEstimate: E8.ObservableValue<androidx.car.app.navigation.model.TravelEstimate?> = E8.ObservableValue(null)

    /** The step shown as current; reset when the screen starts guidance again. */
    @JvmField var currentStep: androidx.car.app.navigation.model.Step? = null

    /** Whether the destination has been reached in this guidance session. */
    @JvmField var arrived: Boolean = false

    /** The live guidance streams the navigation screen subscribes to. */
    @JvmField val guidanceState: route.GuidanceState = route.GuidanceState()

    /** The icon of the maneuver ahead, for the maneuver map button. */
    @JvmField val maneuverIcon: E8.ObservableValue<map.ManeuverIconInfo?> = E8.ObservableValue(null)

    /** Collections of the four guidance streams, started by the navigation screen. */
    @JvmField var maneuverSubscription: kotlinx.coroutines.Job? = null
    @JvmField var routeSubscription: kotlinx.coroutines.Job? = null
    @JvmField var estimateSubscription: kotlinx.coroutines.Job? = null
    @JvmField var statusSubscription: kotlinx.coroutines.Job? = null

    /** The maneuvers currently guided to; null while no route is driven. */
    @JvmField var session: GuidanceSession? = null

    /** Display options of the navigation template (expanded notice, lanes, next step). */
    @JvmField val routeManager: RouteDisplayState = RouteDisplayState()

    /** Takes the navigation info shown on the template (see ModelPushCoroutine). */
    @JvmField val primaryText: NavigationInfoSink = NavigationInfoSink { navigationInfo.setValue(it) }

    /** Receives a new navigation info for the template. */
    fun interface NavigationInfoSink {
        fun update(info: androidx.car.app.navigation.model.NavigationTemplate.NavigationInfo?)
    }

    /**
     * Posts the navigation notification shown on the car's notification area while the navigation
     * screen is not in front: [title] and [subtitle] are its texts, [iconRes] its small icon (the
     * app icon when null) tinted [iconColor], [importance] a NotificationManagerCompat importance
     * (4: high, heads-up). [maneuver] is the maneuver it announces, if any.
     */
    fun showNotification(
        maneuver: app.navigation3.Maneuver2? = null,
        iconRes: Int? = null,
        iconColor: androidx.car.app.model.CarColor? = null,
        importance: Int = androidx.core.app.NotificationManagerCompat.IMPORTANCE_DEFAULT,
        title: String? = null,
        subtitle: String? = null,
    ) {
        val manager = androidx.car.app.notification.CarNotificationManager.from(context)
        manager.createNotificationChannel(
            androidx.core.app.NotificationChannelCompat.Builder(NOTIFICATION_CHANNEL, importance)
                .setName(NOTIFICATION_CHANNEL)
                .build(),
        )
        val smallIcon = iconRes ?: context.applicationInfo.icon
        val extender = androidx.car.app.notification.CarAppExtender.Builder()
            .setSmallIcon(smallIcon)
            .setImportance(importance)
        if (title != null) extender.setContentTitle(title)
        if (subtitle != null) extender.setContentText(subtitle)
        if (iconColor != null) extender.setColor(iconColor)
        val builder = androidx.core.app.NotificationCompat.Builder(context, NOTIFICATION_CHANNEL)
            .setSmallIcon(smallIcon)
            .setContentTitle(title)
            .setContentText(subtitle)
            .setCategory(androidx.core.app.NotificationCompat.CATEGORY_NAVIGATION)
            .setOnlyAlertOnce(maneuver == null)
            .extend(extender.build())
        manager.notify(NOTIFICATION_ID, builder)
    }

    /** Builds the car icons of the template (the car icon factory of the car scope). */
    val iconFactory: app.car.icons.IconFactory
        get() = carStrings as app.car.icons.IconFactory

    /** Builds the car steps of maneuvers. */
    val stepFactory: ManeuverStepFactory
        get() = maneuverFactory

    /** Whether [cleanup] has run; the model is not used after that. */
    @JvmField var cleanedUp: Boolean = false

    /**
     * The message the navigation screen shows in place of routing info (a warning, a notice);
     * tapping its map button toasts the message's text.
     */
    @JvmField val message: kotlinx.coroutines.flow.MutableStateFlow<NavigationMessage> =
        kotlinx.coroutines.flow.MutableStateFlow(NavigationMessage.NONE)

    /** Clears the screen state when navigation ends: no message is shown any more. */
    fun reset() {
        message.value = NavigationMessage.NONE
    }

    /** Called when the car scope closes: the model lets go of its screen and stops working. */
    fun cleanup() {
        if (cleanedUp) return
        cleanedUp = true
    }

    companion object {
        /** Channel of the navigation notifications posted to the car. */
        const val NOTIFICATION_CHANNEL = "navigation"

        /** Id of the navigation notification; each post replaces the previous one. */
        const val NOTIFICATION_ID = 7001
    }
}
