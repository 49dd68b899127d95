package app.dashboard

import app.analytics2.FirebaseEvent
import app.cache.scope.NcsScope
import app.map.panel.HistoryPanelModel
import app.map.panel.RankingViewController
import com.welrira.ubi.belvador.DrivingEventSink
import com.welrira.ubi.belvador.EventSender
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/*
 * Small helpers the screen observer (StateChangeHandler) calls its collaborators by.
 */

/** Launches [block] in this scope, handing the scope to it; the job is returned so it can be cancelled. */
fun NcsScope.launchInScope(block: suspend (NcsScope) -> Unit): Job {
    val scope = this
    return launch { block(scope) }
}

/** Sends an analytics event; the app's only driving event sink is the [EventSender]. */
fun DrivingEventSink.sendEvent(event: FirebaseEvent) {
    (this as EventSender).sendEvent(event)
}

/** The ranking the panel shows as current: its main ranking view. */
val HistoryPanelModel.currentRank: Any?
    get() = mainView

/** The rankings top bar's subtitle state (the flow [RankingViewController.subtitleFlow] reads). */
@Suppress("UNCHECKED_CAST")
val RankingViewController.subtitleText: MutableStateFlow<Any?>
    get() = subtitleState as MutableStateFlow<Any?>

/** The rankings top bar's header state (the flow [RankingViewController.headerFlow] reads). */
@Suppress("UNCHECKED_CAST")
val RankingViewController.headerText: MutableStateFlow<Any?>
    get() = headerState as MutableStateFlow<Any?>

/** The subtitle for the view mode now selected. */
fun RankingViewController.buildSubtitle(): String? = subtitleText()

/** The header for the view mode now selected. */
fun RankingViewController.buildHeader(): String? = headerText()

/** The dashboard screen's subtitle: the view model's current title. */
fun dashboard.DashboardViewModel.getSubtitle(): String? = currentTitle()

/** The Link4 offers shown, as the observer reads them. */
@Suppress("UNCHECKED_CAST")
val DashboardViewModel2.offers: kotlinx.coroutines.flow.StateFlow<Iterable<OfferData>>
    get() = offersFlow as kotlinx.coroutines.flow.StateFlow<Iterable<OfferData>>

/** Whether the offer's details are loaded, i.e. its link is known (GUESS: the opposite of isLinkEmpty). */
fun OfferDetailsViewModel.isComplete(): Boolean = !isLinkEmpty()

/** The partners offer data source, when the controller's search source is one. */
val DashboardController.searchDataSource: app.search.SearchDataSource?
    get() = searchSource as? app.search.SearchDataSource

/** Reloads the partners offers (nothing when there is no data source). */
fun app.search.SearchDataSource?.refresh() {
    this?.load()
}

/** The drivers zone title, under the name the observer reads it by. */
@Suppress("UNCHECKED_CAST")
val vehicle.form.tabs.FeedbackSource.titleFlow: kotlinx.coroutines.flow.StateFlow<String?>
    get() = title as kotlinx.coroutines.flow.StateFlow<String?>

/**
 * Whether the rankings top bar shows its title line: while the ranking has a subtitle (GUESS;
 * the controller keeps no flag of its own). A snapshot of the current value.
 */
val RankingViewController.titleVisibleFlow: kotlinx.coroutines.flow.StateFlow<Boolean>
    get() = MutableStateFlow(!(subtitleFlow.value as String?).isNullOrEmpty())

/** The history panel's per-entry ranking views (its sections), as the observer names them. */
val HistoryPanelModel.rankHistory: app.map.panel.RankingSectionViews
    get() = sections

/** The ranking views keyed by history entry id. */
@Suppress("UNCHECKED_CAST")
val app.map.panel.RankingSectionViews.entriesById: Map<Any?, Any?>
    get() = views as Map<Any?, Any?>

/** The id of the history entry selected (the state's long value). */
fun w0.a0_2.currentId(): Long = longValue

/** Whether the ranking view shows its loading indicator. */
@Suppress("UNCHECKED_CAST")
val app.map.panel.RankingViewModel.loading: MutableStateFlow<Boolean>
    get() = showLoading as MutableStateFlow<Boolean>
