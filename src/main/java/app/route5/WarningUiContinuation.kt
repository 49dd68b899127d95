/*
 * Turns a WarningState into the two states the warnings view model publishes. Confirmations take
 * priority over notifications, and with neither the warning state falls back to idle. Range
 * notifications separately drive the average speed view. The confirmation and notification lists
 * are stored on the view model first, and the warning state is then built from those stored lists.
 */
package app.route5

import com.welrira.utils.Strings.formatDistance
import app.warning.WarningStyle
import app.favourites.AverageSpeedCheckNotification
import app.favourites.WarningState
import app.favourites.WarningConfirmation
import app.favourites.WarningNotification

/**
 * Publishes the warning state and the average speed check state built from [warningState].
 */
internal fun WarningsViewModelImpl.updateWarningUi(
    warningState: WarningState
) {
    // Both lists are assigned before the branch below, which reads these fields rather than
    // warningState.
    warningConfirmations = warningState.confirmations
    warningNotifications = warningState.notifications

    // Only the first confirmation is shown, even when notifications are also pending.
    confirmationsState.value = if (warningConfirmations.isNotEmpty()) {
        val currentWarning = (warningConfirmations.first() as WarningConfirmation).warning
        val typeId = currentWarning.info().typeId

        // When WarningStyle has no entry for the type, the same fallback value is used for both
        // icon and color.
        WarningItem(
            getWarningName(currentWarning),
            WarningStyle.findByType(typeId)?.icon ?: 2131100759,
            WarningStyle.findByType(typeId)?.color ?: 2131100759,
            getWarningIcon(currentWarning)
        )
    } else if (warningNotifications.isNotEmpty()) {
        // With two or more notifications only the first two are shown; icon and color follow the
        // first one's type, and the second adds only its own icon.
        if (warningNotifications.size > 1) {
            val firstNotification = (warningNotifications[0] as WarningNotification).warning
            val secondNotification = (warningNotifications[1] as WarningNotification).warning
            val firstTypeId = firstNotification.info().typeId

            // Each distance is divided by 1000.0 before formatting, so 2500 is passed on as 2.5.
            DoubleWarningItem(
                getWarningName(firstNotification),
                getWarningName(secondNotification),
                formatDistance(
                    (warningNotifications[0] as WarningNotification).distance / 1000.0,
                    resources
                ),
                formatDistance(
                    (warningNotifications[1] as WarningNotification).distance / 1000.0,
                    resources
                ),
                WarningStyle.findByType(firstTypeId)?.icon ?: 2131100759,
                WarningStyle.findByType(firstTypeId)?.color ?: 2131100759,
                WarningStyle.findByType(secondNotification.info().typeId)?.icon ?: 2131100759,
                getWarningIcon(firstNotification)
            )
        } else {
            val notification = warningNotifications.first() as WarningNotification
            val warning = notification.warning
            val typeId = warning.info().typeId

            SingleWarning(
                getWarningName(warning),
                warning.info().attributes.text,
                formatDistance(
                    notification.distance / 1000,
                    resources
                ),
                WarningStyle.findByType(typeId)?.icon ?: 2131100759,
                WarningStyle.findByType(typeId)?.color ?: 2131100759,
                getWarningIcon(warning)
            )
        }
    } else {
        // No confirmations and no notifications leave the warning panel idle.
        IdleWarningState.INSTANCE
    }

    val updateSpeed = warningState.rangeNotifications
    // Only the first range notification is used; an empty list yields EmptySpeedView.
    val newState = updateSpeed.takeIf { it.isNotEmpty() }?.let {
        val speed = it.first() as AverageSpeedCheckNotification
        // Unlike the warning distances above, this distance is formatted without dividing by 1000.
        AverageSpeedView(
            speed.progress.toFloat(),
            speed.averageSpeed,
            formatDistance(speed.distance, resources),
            speed.isSpeeding
        )
    } ?: EmptySpeedView.INSTANCE
    notificationsState.value = newState
}
