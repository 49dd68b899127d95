package app.navigation

import app.route5.EmptySpeedView
import app.route5.WarningsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Whether the car screen's secondary overlay area is needed: true while the warnings view model
 * shows a speed notification (anything but [EmptySpeedView]), false otherwise. Repeated values
 * are dropped, so each emission is a change.
 */
fun secondaryAreaUpdates(warnings: WarningsViewModel): Flow<Boolean> =
    warnings.notificationsFlow
        .map { it != null && it !is EmptySpeedView }
        .distinctUntilChanged()
