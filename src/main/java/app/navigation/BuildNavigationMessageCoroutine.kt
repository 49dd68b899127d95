/*
 * Builds the car screen's navigation info from the view model's state and shows it through
 * ShowNavigationInfoCoroutine on Main. Cases are checked in order: owner.active, then an expanded
 * route manager (tinted PRIMARY), then a session giving routing info for the current step and,
 * when enabled, the next. Each case also posts a matching notification. With no session nothing is
 * shown.
 */
package app.navigation

import androidx.car.app.model.CarColor
import androidx.car.app.model.Distance
import androidx.car.app.navigation.model.MessageInfo
import androidx.car.app.navigation.model.NavigationTemplate
import androidx.car.app.navigation.model.RoutingInfo
import app.debug.DebugLog
import app.support.DateFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.floor

class BuildNavigationMessageCoroutine(
    private val owner: NavigationViewModel
) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        val owner = owner
        val iconFactory = owner.iconFactory
        val context = owner.context
        val message: NavigationTemplate.NavigationInfo?
        if (owner.active) {
            val icon = iconFactory.getIcon(2131231338, null)
            val warningText = context.getString(2131952002)
            owner.showNotification(iconRes = 2131231338, title = warningText)
            val builder = MessageInfo.Builder(warningText)
            builder.setImage(icon)
            message = builder.build()
        } else {
            val routeManager = owner.routeManager
            if (routeManager.expanded.value) {
                val color = CarColor.PRIMARY
                val icon = iconFactory.getIcon(2131232160, color)
                val expandedText = context.getString(2131952903)
                owner.showNotification(iconRes = 2131232160, iconColor = color, title = expandedText)
                val builder = MessageInfo.Builder(expandedText)
                builder.setImage(icon)
                message = builder.build()
            } else {
                val session = owner.session
                if (session == null) {
                    message = null
                } else {
                    // The !! throws NullPointerException if the session has no current step.
                    val current = session.current!!
                    val laneData = routeManager.laneAssist.value
                    val lanes = laneData?.lanes
                    val stepFactory = owner.stepFactory
                    val step = stepFactory.createStep(current, true, lanes)
                    val maneuverDistance = current.distance
                    // The distance is in kilometers, since it is scaled by 1000 to meters below.
                    // Under 3.0 it uses Distance unit 1 (meters), otherwise unit 2 (kilometers).
                    val unit = if (maneuverDistance < 3.0) 1 else 2
                    val airLineDistance = if (unit == 1) {
                        // Round meters to a step that grows with the distance
                        val distanceMeters = maneuverDistance * 1000
                        val distance = distanceMeters.toInt()
                        val precision = when {
                            distance < 500 -> 10
                            distance < 1000 -> 50
                            else -> 100
                        }
                        // Adding half a step and dropping the remainder rounds to the nearest
                        // multiple. For example, 0.734 gives 734, step 50, then 759 - 9 = 750.
                        // Likewise 0.123 gives 128, then 120.
                        val roundedDistanceMeters = distanceMeters + precision / 2
                        roundedDistanceMeters - roundedDistanceMeters % precision
                    } else {
                        // Kilometers are truncated, so 5.9 is shown as 5.0.
                        floor(maneuverDistance)
                    }
                    val distance =
                        Distance.create(airLineDistance, unit)
                    val resources = context.resources
                    // The text uses the raw distance, not the rounded value given to Distance.
                    val distanceText =
                        DateFormatter.formatDistance(maneuverDistance, resources)
                            .toString()
                    val text = step.cue?.toString() ?: ""
                    owner.showNotification(current, title = distanceText, subtitle = text)
                    val loading = owner.loading
                    // Beyond 0.1 the loading flag is cleared. At 0.1 or less,
                    // ManeuverReachedCoroutine is launched on Main only while the flag reads
                    // false, with the same texts as the notification.
                    if (maneuverDistance > 0.1) {
                        loading.set(false)
                    } else if (!loading.get()) {
                        scope.launch(Dispatchers.Main) {
                            ManeuverReachedCoroutine(owner, current, distanceText, text).invokeSuspend(this)
                        }
                    }
                    val builder = RoutingInfo.Builder()
                    builder.setCurrentStep(step, distance)
                    val nextStep = session.next
                    // Only the current step gets lane data.
                    if (nextStep != null && routeManager.enabled.value) {
                        val nextAndroidStep = stepFactory.createStep(nextStep, false, null)
                        builder.setNextStep(nextAndroidStep)
                    }
                    message = builder.build()
                }
            }
        }
        // Building runs on the caller's dispatcher; only the showing switches to Main.
        if (message != null) {
            withContext(Dispatchers.Main) {
                ShowNavigationInfoCoroutine(owner, message).invokeSuspend(this)
            }
        }
    }
}
