package app.dashboard

import kotlinx.coroutines.flow.Flow

/*
 * The routines a dashboard screen launches (StateChangeHandler kind 0 / DashboardController) keep
 * the top bar in step with the screen's own view model: the screen sets each top-bar value once
 * from the view model's current value, then a routine follows the view model's flow and copies
 * every newer value over (collectLatest, so only the newest value is applied).
 */

/** Flows of the rankings screen: title visibility, subtitle and header (RefreshRoutine, SyncRoutine, UpdateRoutine). */
class RankingBarFlows(
    @JvmField val refreshes: Flow<Any?>,
    @JvmField val syncs: Flow<Any?>,
    @JvmField val updates: Flow<Any?>,
)

/** Flow of the Link4 offer screen's header, shown as the subtitle (ReloadRoutine). */
class OfferBarFlows(@JvmField val reloads: Flow<Any?>)

/** Flow of the partners offer screen's title, shown as the subtitle (StartRoutine). */
class PartnersBarFlows(@JvmField val starts: Flow<Any?>)

/** Copies each rankings title-visibility value to the top bar. */
class RefreshAction(private val controller: DashboardController) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        controller.titleVisible.value = value == true
    }
}

/** Copies each rankings subtitle to the top bar. */
class SyncAction(private val controller: DashboardController) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        controller.subtitleState.value = value as String?
    }
}

/** Copies each rankings header to the top bar. */
class UpdateAction(private val controller: DashboardController) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        controller.headerState.value = value as String?
    }
}

/** Copies each Link4 offer header to the top bar's subtitle. */
class ReloadAction(private val controller: DashboardController) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        controller.subtitleState.value = value as String?
    }
}

/** Copies each partners offer title to the top bar's subtitle. */
class StartAction(private val controller: DashboardController) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        controller.subtitleState.value = value as String?
    }
}
