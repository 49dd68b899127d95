/*
 * Turns driving events into notifications, filtered by the presentation flags of the config that
 * is active when each event arrives; with no active config nothing is shown. Distraction and
 * accident events build their notification at once. Acceleration events are sent to the server
 * from a one-thread coroutine scope, and the strength and penalty in the response decide whether a
 * notification appears and what it says. Route speeding updates keep the current speed limit,
 * which is recorded at the start and end of acceleration events and sent with them.
 */
package com.welrira.ubi.belvador

import accidents.Accident
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.app.NotificationCompat
import app.cache.scope.NcsScope
import org.slf4j.LoggerFactory
import app.speed.RouteSpeedingSupplier
import app.speed.SpeedingInfo
import app.speed.SpeedingInfoListener
import app.util4.AppHelpers
import bribeto.AccelerationEvent
import bribeto.DistractionEvent
import bribeto.DrivingEventListener
import com.welrira.ubi.belvador.protocol.OnlineAccelerationEventRequest
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import java.util.Date
import kotlin.math.abs
import kotlin.math.roundToInt
import pl.welrira.market.R

class ValidationHelper(
    private val context: Context,
    private val configProvider: ConfigProvider,
    private val service: BelvaDorService,
	routeSpeedingSupplier: RouteSpeedingSupplier,
) : DrivingEventListener, SpeedingInfoListener {

    /**
     * The latest route speed limit, or null after speeding info was cleared; startLimit and
     * endLimit snapshot it when acceleration events begin and end.
     */
    private var currentLimit: Float? = null
    private var startLimit: Float? = null
    private var endLimit: Float? = null

    private val logger = LoggerFactory.getLogger(ValidationHelper::class.java)
    /**
     * Acceleration requests run here on one dedicated thread, off the thread that delivers driving
     * events.
     */
    private val scope = NcsScope(newSingleThreadContext("NotificationBribeToPresenter"))

    /**
     * Registers for speeding updates and applies the supplier's last known info at once, so
     * currentLimit is set even if no new update arrives.
     */
    init {
        routeSpeedingSupplier.listeners += this
		routeSpeedingSupplier.lastInfo?.let { onSpeedingInfo(it) }
    }

    /**
     * Shows nothing when there is no active config or when its presentation turns distraction
     * notifications off.
     */
    override fun onDistraction(event: DistractionEvent) {
        val config = this.configProvider.getActiveConfig() ?: return
        if (!config.onlineDrivingAnalysis.presentation.notifyDistraction) {
            logger.info("Skipping $event")
            return
        }

        logger.info("Showing $event")

        val notificationBuilder = AppHelpers.ensureNotificationChannel(context, 6)
		notificationBuilder.setSmallIcon(R.drawable.notification_ud)
        notificationBuilder.setContentTitle("Distraction! ${event.type}")
        // An in-progress distraction shows a fixed marker; a finished one shows the phone
        // orientation before and after, and its status.
        val text = if (event.inProgress) {
            "[Trwa]"
        } else {
            "${event.phoneOrientationBefore} -> ${event.phoneOrientationAfter} (${event.status})"
        }
        notificationBuilder.setContentText(text)

        postNotification(notificationBuilder)
    }

    override fun onSpeedingInfo(info: SpeedingInfo) {
        currentLimit = info.limit.current.maxSpeed
    }

    override fun onSpeedingCleared() {
        currentLimit = null
    }

    override fun onPhoneEvent(accident: Accident) {
        val config = this.configProvider.getActiveConfig() ?: return
        if (!config.optionalFeatures.showAccidents) {
            logger.info("Skipping $accident")
            return
        }

        val notificationBuilder = AppHelpers.ensureNotificationChannel(context, 6)
		notificationBuilder.setSmallIcon(R.drawable.notification_ud)
        // gForce is shown with one decimal, so 3.46 gives "Accident! 3.5g".
        notificationBuilder.setContentTitle("Accident! ${String.format("%.1f", accident.gForce)}g")
        notificationBuilder.setContentText(accident.description)

        postNotification(notificationBuilder)
    }

    override fun onAcceleration(event: AccelerationEvent) {
        val config = this.configProvider.getActiveConfig() ?: return
        val drivingAnalysis = config.onlineDrivingAnalysis
        val presentation = drivingAnalysis.presentation

        logger.debug("config = $presentation")

        // In-progress events that aren't to be shown return here, before the limits are recorded,
        // so startLimit then keeps its earlier value, which is null at first.
        if (event.inProgress && !presentation.notifyInProgressEvents) {
            logger.info("Skipping in progress event: $event")
            return
        }

        if (event.inProgress) {
            startLimit = currentLimit
        } else {
            endLimit = currentLimit
        }

        // The block reads startLimit and endLimit when it runs, not when the event arrived.
        scope.launchInScope {
            val request = OnlineAccelerationEventRequest(
                type = if (event.fromSpeed < event.toSpeed) "ACCELERATION" else "DECELERATION",
                force = event.force,
                time = Date(),
                fromSpeed = event.fromSpeed,
                toSpeed = event.toSpeed,
                previousBehaviour = event.previousBehaviour.name,
                followingBehaviour = event.followingBehaviour.name,
                currentSpeedLimitAtStart = startLimit?.toInt()?.toShort() ?: -1,
                currentSpeedLimitAtEnd = endLimit?.toInt()?.toShort() ?: -1
            )

            val response = service.sendAcceleration(request)
            val normalizedStrength = response.strength
            // A null penaltyPercent doesn't count as zero penalty.
            val zeroPenalty = (response.penaltyPercent?.toDouble() == 0.0)

            if (zeroPenalty && !presentation.notifyZeroPenaltyEvents) {
                logger.info("Skipping zero penalty event: $event")
                return@launchInScope
            }
            // Only these three strengths can be filtered out; any other value, null included, goes
            // on to a notification.
            if ((normalizedStrength == "MODERATE" && !presentation.notifyModerateEvents)
                || (normalizedStrength == "MEDIUM" && !presentation.notifyMediumEvents)
                || (normalizedStrength == "STRONG" && !presentation.notifyStrongEvents)
            ) {
                return@launchInScope
            }
            logger.info("Showing $event")

            val notificationBuilder =
                AppHelpers.ensureNotificationChannel(context, 6)
            notificationBuilder.setColorized(true)
            notificationBuilder.setColor(Color.RED)
            notificationBuilder.setSmallIcon(R.drawable.notification_ud)
            // A force of exactly 0.0 takes the deceleration branch; unknown strengths in both
            // branches use the zero-penalty acceleration icon.
            val drawableResId = when (event.force > 0.0) {
                true -> when (normalizedStrength) {
                    "MODERATE" -> R.drawable.notification_acceleration_moderate
                    "MEDIUM" -> R.drawable.notification_acceleration_medium
                    "STRONG" -> R.drawable.notification_acceleration_strong
                    else -> R.drawable.notification_acceleration_0_penalty
                }

                false -> when (normalizedStrength) {
                    "MODERATE" -> R.drawable.notification_decceleration_moderate
                    "MEDIUM" -> R.drawable.notification_decceleration_medium
                    "STRONG" -> R.drawable.notification_decceleration_strong
                    else -> R.drawable.notification_acceleration_0_penalty
                }
            }
			// When the resource yields no drawable, the large icon is set to null.
			notificationBuilder.setLargeIcon(context.resources.getDrawable(drawableResId, null)?.toScaledBitmap())

            val text = buildString {
                if (event.inProgress) {
                    append(context.getString(R.string.notification_driving_event_in_progress))
                }
                val strength = response.strength ?: "-"
                // With STRONG strength and force -0.456 this builds " [---0.46"; an extra force of
                // 0.7 adds "-0.70" before the closing unit mark.
                val sign = if (event.force < 0.0) "-" else "+"
                // One sign character per strength level
                val level = when (strength) {
                    "STRONG" -> 3
                    "MEDIUM" -> 2
                    "MODERATE" -> 1
                    else -> 0
                }
                append(" [${sign.repeat(level)}${String.format("%.2f", abs(event.force))}")
                event.extraForce?.let { force -> append("-${String.format("%.2f", abs(force))}") }
                append("㎨]")
                // Penalty figures follow, e.g. " P: 1.23km (45%/2.00km)" for penaltyKm 1.23,
                // penaltyPercent 45 and penaltyMax 2.
                append(
                    " P: ${String.format("%.2f", response.penaltyKm)}km " +
                            "(${
                                response.penaltyPercent?.roundToInt()
                            }%/${String.format("%.2f", response.penaltyMax)}km)"
                )
            }
            notificationBuilder.setContentTitle(text)
            // Speeds are truncated to whole numbers and the duration is (to - from) / 1000 with
            // one decimal, so from 1000 to 4400 gives 3.4s.
            notificationBuilder.setContentText("${event.fromSpeed.toInt()}-${event.toSpeed.toInt()}, ${String.format("%.1f", (event.to - event.from) / 1000.0)}s, b:${event.previousBehaviour},s:${event.source}")

            notificationBuilder.setAutoCancel(true)

            // The notification is posted from the main thread rather than from the request thread.
            MainScope().launch {
                postNotification(notificationBuilder)
            }
        }
    }

    private fun postNotification(notificationBuilder: NotificationCompat.Builder) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Every notification uses the same id, so each one replaces the one shown before.
        manager.notify(2764, notificationBuilder.build())
    }

}

// Falls back to a 1px dimension when the drawable has no intrinsic size
private fun Drawable.toScaledBitmap(): Bitmap {
    // A BitmapDrawable hands back its own bitmap rather than a new one.
    if (this is BitmapDrawable) {
        return bitmap
    }
    // Other drawables are drawn once into a new ARGB_8888 bitmap of their intrinsic size.
    val result = Bitmap.createBitmap(
        if (intrinsicWidth > 0) intrinsicWidth else 1,
        if (intrinsicHeight > 0) intrinsicHeight else 1,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(result)
    setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)
    return result
}
