/*
 * Reacts to writes on observable properties, with one class serving several unrelated properties
 * chosen by kind. Kind 0 moves a dashboard controller between destinations. Each destination
 * ordinal sets the progress, title, subtitle and header state, sends an analytics context event,
 * and may launch coroutine routines whose jobs go into the controller's job list. It then
 * publishes the destination to readyState. Kind 1 writes a ConstraintLayout-Compose dimension into
 * its constrain scope, kind 2 refuses changes while its host options are locked, and kind 3
 * switches a ranking view controller's mode and rebuilds its subtitle and header.
 */
package app.dashboard

import app.analytics2.EventFactory
import app.map.panel.ContestItemViewModel
import app.map.panel.RankingInfoType
import app.map.panel.RankingViewController
import app.map.panel.RankingViewModel
import app.navigation2.RouteSettings

// Shared observer for several observable properties; [kind] selects which property is handled.
class StateChangeHandler(val kind: Int, initial: Any?, val host: Any?) : kotlin.properties.ObservableProperty<Any?>(initial) {
    /**
     * Fixes kind to 1, so every value set through this instance takes the dimension-writing branch
     * of afterChange, with the ConstrainScope as host.
     */
    constructor(host: androidx.constraintlayout.compose.ConstrainScope, initial: androidx.constraintlayout.compose.Dimension) : this(1, initial, host)

    /**
     * Only kind 2 can stop a change, and it does so by throwing rather than returning false. The
     * write then fails with IllegalStateException and the stored value stays as it was. Every
     * other kind uses the base rule, which accepts all changes.
     */
    override fun beforeChange(property: kotlin.reflect.KProperty<*>, oldValue: Any?, newValue: Any?): Boolean {
        if (kind == 2) {
            // For kind 2 the host must be a LockableOptions; any other host makes this cast throw
            // ClassCastException.
            val descriptorRendererOptionsImpl = host as LockableOptions
            if (descriptorRendererOptionsImpl.isLocked) {
                throw IllegalStateException("Cannot modify readonly DescriptorRendererOptions")
            }
        } else {
            return super.beforeChange(property, oldValue, newValue)
        }
        // Reached only for kind 2 with unlocked options, so the new value is accepted.
        return true
    }

    /**
     * Runs after the new value is stored; kind 2 and any kind other than 0, 1 and 3 fall through
     * to the base afterChange.
     */
    override fun afterChange(property: kotlin.reflect.KProperty<*>, oldValue: Any?, newValue: Any?) {
        when (kind) {
            0 -> {
                // The cast requires a DashboardDestination. Ordinals 0 to 6 are handled, and any
                // other ordinal throws NoWhenBranchMatchedException before readyState is written.
                newValue as DashboardDestination
                val controller = host as DashboardController
                when (newValue.ordinal) {
                    // Ordinal 0 hides progress and title and fills subtitle and header from the
                    // dashboard view model, launching no routines.
                    0 -> {
                        controller.progressVisible.value = false
                        controller.titleVisible.value = false
                        controller.subtitleState.value = controller.dashboardViewModel.getSubtitle()
                        controller.headerState.value = controller.dashboardViewModel.placeholder
                    }
                    1 -> {
                        // The refresher is reset before the routines start, and the title is
                        // copied from the ranking controller's current flow value.
                        controller.refresher.reset()
                        controller.eventSender.sendEvent(EventFactory.createContextEvent(RouteSettings.DEFAULT, "enter_variant_rankings", null))
                        controller.progressVisible.value = true
                        val rankingController = controller.rankingController
                        controller.titleVisible.value = rankingController.titleVisibleFlow.value
                        val jobs = controller.jobs
                        val scope = controller.scope
                        // Three routines are launched here, each given the controller, and every
                        // returned job is added to controller.jobs, so the list grows by three on
                        // each entry to this destination.
                        jobs.add(scope.launchInScope(RefreshRoutine(controller, null)))
                        controller.subtitleState.value = rankingController.subtitleFlow.value as String?
                        jobs.add(scope.launchInScope(SyncRoutine(controller, null)))
                        controller.headerState.value = rankingController.headerFlow.value as String?
                        jobs.add(scope.launchInScope(UpdateRoutine(controller, null)))
                    }
                    2 -> {
                        controller.eventSender.sendEvent(EventFactory.createContextEvent(RouteSettings.DEFAULT, "enter_driving_style", null))
                        controller.progressVisible.value = false
                        controller.titleVisible.value = false
                    }
                    3 -> {
                        controller.progressVisible.value = true
                        val contactSources = controller.contactSupportViewModel
                        controller.subtitleState.value = contactSources.titleFlow.value
                        controller.eventSender.sendEvent(EventFactory.createContextEvent(RouteSettings.DEFAULT, "enter_help_n_services", null))
                        // loadDashboard is requested only while the support view model reports
                        // that it is not complete.
                        if (!contactSources.isComplete()) {
                            controller.callbacks.loadDashboard()
                        }
                    }
                    4 -> {
                        controller.progressVisible.value = true
                        val contactViewSource = controller.secondaryViewModel
                        controller.subtitleState.value = contactViewSource.headerFlow.value as String?
                        controller.eventSender.sendEvent(EventFactory.createContextEvent(RouteSettings.DEFAULT, "enter_link4_offer", null))
                        // With an empty offers collection, readyState gets the destination and the
                        // method returns at once. If the second of three offers is complete,
                        // loadDashboard runs once and the loop stops there. If none is complete,
                        // the loop ends and readyState is set after the when.
                        controller.jobs.add(controller.scope.launchInScope(ReloadRoutine(controller, null)))
                        val iterable: Iterable<OfferData> = contactViewSource.offers.value
                        val collection = iterable
                        // The emptiness shortcut applies only when offers is a Collection. An
                        // empty non-Collection Iterable skips the loop and reaches the final
                        // readyState write instead.
                        if (collection is Collection<*> && collection.isEmpty()) {
                            controller.readyState.value = newValue
                            return
                        }
                        // Load the dashboard once if any offer's details are already complete.
                        val iterator = iterable.iterator()
                        while (iterator.hasNext()) {
                            if ((iterator.next() as OfferData).detailsViewModel.isComplete()) {
                                controller.callbacks.loadDashboard()
                                controller.readyState.value = newValue
                                return
                            }
                        }
                    }
                    5 -> {
                        controller.progressVisible.value = true
                        val offerSource = controller.rankingState
                        // The subtitle comes from partnersOffer's title text. After StartRoutine
                        // is launched, searchDataSource is refreshed.
                        controller.subtitleState.value = controller.partnersOffer.titleText.value as String?
                        controller.eventSender.sendEvent(EventFactory.createContextEvent(RouteSettings.DEFAULT, "enter_partners_offer", null))
                        controller.jobs.add(controller.scope.launchInScope(StartRoutine(controller, null)))
                        controller.searchDataSource.refresh()
                    }
                    6 -> {
                        controller.progressVisible.value = true
                        val refreshBaseSource = controller.feedbackSource
                        controller.subtitleState.value = refreshBaseSource.titleFlow.value
                        controller.eventSender.sendEvent(EventFactory.createContextEvent(RouteSettings.DEFAULT, "enter_my_vehicle", null))
                        // Marks the feedback source active; this destination launches no routine.
                        refreshBaseSource.setActive(true)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // Every branch that neither throws nor returns early ends here, so readyState is
                // written only after the other state for the destination has been set.
                controller.readyState.value = newValue
            }
            1 -> {
                // A ConstraintLayout-Compose width/height changed: the scope's constraint object
                // takes the new dimension under the property's name.
                ConstraintDimensionWriter.put(host as androidx.constraintlayout.compose.ConstrainScope, property.name, newValue)
            }
            3 -> {
                newValue as RankingInfoType
                val rankingViewController = host as RankingViewController
                // RankingInfoType ordinals 0 to 3 are handled, each sending its own context event
                // and setting showHelp and nickValid. Any other ordinal throws before the mode
                // state is written.
                when (newValue.ordinal) {
                    0 -> {
                        rankingViewController.belvaDor.sendEvent(EventFactory.createContextEvent(RouteSettings.DEFAULT, "show_current_rank", null))
                        // Ordinals 0 and 2 differ only in the event name. Both select the host's
                        // current rank, hide help and let nickValid follow whether the session is
                        // active.
                        rankingViewController.selectedNick.value = rankingViewController.host.currentRank
                        rankingViewController.showHelp.value = false
                        val session = rankingViewController.session
                        rankingViewController.nickValid.value = session.isActive()
                    }
                    1 -> {
                        // Looks up the history entry for the current id. A missing entry makes the
                        // !! throw NullPointerException. If that entry is still loading,
                        // onLoadFinished(false) is called before it becomes the selection.
                        val rankingViewModel: RankingViewModel = rankingViewController.host.rankHistory.entriesById.get(rankingViewController.idState.currentId())!! as RankingViewModel
                        if (rankingViewModel.loading.value) {
                            rankingViewModel.onLoadFinished(false)
                        }
                        rankingViewController.belvaDor.sendEvent(EventFactory.createContextEvent(RouteSettings.DEFAULT, "show_historical_rank", null))
                        rankingViewController.selectedNick.value = rankingViewModel
                        rankingViewController.showHelp.value = true
                        val session2 = rankingViewController.session
                        rankingViewController.nickValid.value = session2.isActive()
                    }
                    2 -> {
                        rankingViewController.belvaDor.sendEvent(EventFactory.createContextEvent(RouteSettings.DEFAULT, "show_ranks_history", null))
                        rankingViewController.selectedNick.value = rankingViewController.host.currentRank
                        rankingViewController.showHelp.value = false
                        val session3 = rankingViewController.session
                        rankingViewController.nickValid.value = session3.isActive()
                    }
                    3 -> {
                        rankingViewController.belvaDor.sendEvent(EventFactory.createContextEvent(RouteSettings.DEFAULT, "dspl_rankings_help", null))
                        // Ordinal 3 leaves selectedNick unchanged, takes viewMode from
                        // viewModeFlow's current value and forces nickValid to false whatever the
                        // session state.
                        rankingViewController.viewMode = rankingViewController.viewModeFlow.value as RankingInfoType
                        rankingViewController.showHelp.value = true
                        rankingViewController.nickValid.value = false
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // viewModeState is written before buildSubtitle and buildHeader are called, so
                // both builders run after it already holds the new mode.
                rankingViewController.viewModeState.value = newValue
                rankingViewController.subtitleText.value = rankingViewController.buildSubtitle()
                rankingViewController.headerText.value = rankingViewController.buildHeader()
            }
            else -> super.afterChange(property, oldValue, newValue)
        }
    }

    /** The property's value, as the Java callers read it (getValue with the property first). */
    fun c(property: kotlin.reflect.KProperty<*>, thisRef: Any?): Any? = getValue(thisRef, property)

    /** Sets the property's value, as the Java callers write it (setValue without a receiver). */
    fun d(property: kotlin.reflect.KProperty<*>, value: Any?) = setValue(host, property, value)
}
