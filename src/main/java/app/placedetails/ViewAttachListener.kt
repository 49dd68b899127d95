/*
 * Connects and disconnects view-model observers and platform listeners for several unrelated host
 * types as a view enters and leaves its window, with the host type chosen by kind. On attach, a
 * branch casts target to its host type, registers observers through InteropUtils.observeBindingNow
 * and stores each returned handle in a host field. On detach, the matching branch reads those
 * fields back and removes each handle from the stream it was registered on. Kinds 7 to 10 act only
 * on detach, and kinds 8 to 10 also unregister this listener from the view. Pairing a kind with
 * the wrong target type throws ClassCastException at the cast.
 */
package app.placedetails

import android.view.View
import app.compose.SwitchCallback
import app.lannetra.ClickDispatcher
import app.gps2.GpsBarActionHandler
import app.holder.ViewModelHolder
import app.route.guidance.BindingObserver
import app.route.guidance.ResultPanelHolder
import app.route.multipoint.ListBinder
import app.route.multipoint.MultiPointViewModel
import app.support.DateFormatter
import app.ui.UiEventHandler
import app.util2.InteropUtils
import com.welrira.ui.activity.gps_network_availability.GpsNetworkAvailabilityBar
import com.welrira.ui.activity.search_result_panel.SearchResultPanelScreen
import h1.a_2
import app.views.T_2
import j2.b_2
import kh.k_2
import O6.l_2
import pl.welrira.market.R
import q.e_2
import kotlinx.coroutines.Job as p0

/**
 * Attach/detach handling for several unrelated view types, selected by [kind].
 */
class ViewAttachListener(
    val target: Any,
    val kind: Int,
) : View.OnAttachStateChangeListener {

    private fun onViewReadyA(view: View) {}
    private fun onViewReadyB(view: View) {}
    private fun onViewReadyC(view: View) {}
    private fun onViewReadyD(view: View) {}

    /**
     * Each handle is kept in a host field because onViewDetachedFromWindow reads that same field
     * to remove the observer. If the field is overwritten, the earlier observer cannot be reached
     * there anymore.
     */
    override fun onViewAttachedToWindow(view: View) {
        when (kind) {
            0 -> {
                val host = target as PlaceDetailsView
                // The view model is stored on host before any setup step runs. Later steps fetch
                // it again through obtainViewModel rather than reading host.model.
                host.model = PlaceDetailsView.obtainViewModel(host)
                PlaceDetailsView.runHeaderDataSetup(PlaceDetailsView.obtainViewModel(host), host)
                // Each PlaceDetailsCallback gets its own second argument, 3 through 7, per stream.
                // The returned handle goes into the host field that the kind 0 detach branch
                // passes back for removal.
                host.favoriteObserver = InteropUtils.observeBindingNow(
                    PlaceDetailsView.obtainViewModel(host).favoriteState(),
                    PlaceDetailsCallback(host, 3),
                )
                host.headerButtonObserver = InteropUtils.observeBindingNow(
                    PlaceDetailsView.obtainViewModel(host).headerButtonState(),
                    PlaceDetailsCallback(host, 4),
                )
                host.navigateObserver = InteropUtils.observeBindingNow(
                    PlaceDetailsView.obtainViewModel(host).navigateState(),
                    PlaceDetailsCallback(host, 5),
                )
                host.navigateObserver = InteropUtils.observeBindingNow(
                    PlaceDetailsView.obtainViewModel(host).navigateSecondaryState(),
                    PlaceDetailsCallback(host, 6),
                )
                host.shortcutsObserver = InteropUtils.observeBindingNow(
                    PlaceDetailsView.obtainViewModel(host).shortcutsState(),
                    PlaceDetailsCallback(host, 7),
                )
                PlaceDetailsView.runContactAndLocationSetup(PlaceDetailsView.obtainViewModel(host), host)
                PlaceDetailsView.runNearbyCarParksSetup(PlaceDetailsView.obtainViewModel(host), host)
                PlaceDetailsView.runListenersSetup(PlaceDetailsView.obtainViewModel(host), host)
            }
            1 -> {
                val host = target as ListBinder
                // observeViewModel runs before host.model is assigned. The detach branch does not
                // use host.model; it re-reads the model through getViewModel().
                ListBinder.observeViewModel(host)
                host.model = ListBinder.obtainViewModel(host)
            }
            2 -> {
                val host = target as ResultPanelHolder
                // Seven streams are observed, each with a BindingObserver whose second argument 0
                // to 6 differs per stream. Detach removes all seven, each guarded by a null check
                // on its field.
                host.headerObserver = InteropUtils.observeBindingNow(
                    ResultPanelHolder.obtainViewModel(host).header(),
                    BindingObserver(host, 0),
                )
                host.resultsObserver = InteropUtils.observeBindingNow(
                    ResultPanelHolder.obtainViewModel(host).results(),
                    BindingObserver(host, 1),
                )
                host.filtersObserver = InteropUtils.observeBindingNow(
                    ResultPanelHolder.obtainViewModel(host).filters(),
                    BindingObserver(host, 2),
                )
                host.progressObserver = InteropUtils.observeBindingNow(
                    ResultPanelHolder.obtainViewModel(host).progress(),
                    BindingObserver(host, 3),
                )
                host.emptyStateObserver = InteropUtils.observeBindingNow(
                    ResultPanelHolder.obtainViewModel(host).emptyState(),
                    BindingObserver(host, 4),
                )
                host.selectionObserver = InteropUtils.observeBindingNow(
                    ResultPanelHolder.obtainViewModel(host).selection(),
                    BindingObserver(host, 5),
                )
                host.detailsObserver = InteropUtils.observeBindingNow(
                    ResultPanelHolder.obtainViewModel(host).details(),
                    BindingObserver(host, 6),
                )
            }
            3 -> {
                val host = target as SearchResultPanelScreen
                // The model and views are set up before the results observer is registered. So if
                // the binding delivers a value on registration, the views already exist.
                host.model = SearchResultPanelScreen.obtainViewModel(host)
                host.initViews()
                host.resultsObserver = InteropUtils.observeBindingNow(
                    SearchResultPanelScreen.obtainViewModel(host).results(),
                    SwitchCallback(host, 28),
                )
            }
            4 -> {
                val host = target as l_2
                // If host.P or host.O is null, the branch ends with nothing registered. The same
                // two checks guard removal on detach.
                val provider = host.P ?: return
                val manager = host.O ?: return
                // The listener is added only while host itself still reports being attached to a
                // window.
                if (host.isAttachedToWindow) {
                    manager.addTouchExplorationStateChangeListener(
                        b_2(provider),
                    )
                }
            }
            5 -> {
                val host = target as ViewModelHolder
                host.stateObserver = InteropUtils.observeBindingNow(
                    ViewModelHolder.obtainViewModel(host).state(),
                    UiEventHandler(host, 28),
                )
            }
            6 -> {
                // Attach adds host.i and host.j to host.g. Detach removes both and also clears
                // host.K from host.l.
                val host = target as h1.B_2
                host.g.addAccessibilityStateChangeListener(host.i)
                host.g.addTouchExplorationStateChangeListener(host.j)
            }
            7, 8, 9, 10 -> {
                // Kinds 7 to 10 do nothing on attach; their work happens only in
                // onViewDetachedFromWindow.
                return
            }
            else -> {
                // Every kind outside 0 to 10, including negative values, falls through to this
                // branch.
                val host = target as GpsNetworkAvailabilityBar
                host.needsLayout = true
                val rootLayout = host.rootLayout
                val params = rootLayout.layoutParams
                val model = host.viewModel
                // The height follows barVisible at attach time. When visible, it is the
                // default_text_size dimension in pixels; when hidden it is 0, so for example false
                // gives params.height 0 and the bar takes no space.
                val heightPx = if (model.barVisible.value) {
                    host.resources.getDimensionPixelSize(R.dimen.default_text_size)
                } else {
                    0
                }
                params.height = heightPx.toFloat().toInt()
                // Reassigning layoutParams after editing them makes the view request a new layout.
                // Editing the params object alone would not.
                rootLayout.layoutParams = params
                host.findViewById<View>(R.id.gps_netowrk_availability_action_button).setOnClickListener(
                    ClickDispatcher(host, 11),
                )
                // Each of the four model fields gets a GpsBarActionHandler with its own index, 0
                // to 3. The returned handles land in the host fields that the detach branch reads
                // back.
                host.onVisibilityChanged = InteropUtils.observeBindingNow(
                    model.barVisible,
                    GpsBarActionHandler(host, 0),
                )
                host.onRetryClicked = InteropUtils.observeBindingNow(
                    model.text,
                    GpsBarActionHandler(host, 1),
                )
                host.onSettingsClicked = InteropUtils.observeBindingNow(
                    model.icon,
                    GpsBarActionHandler(host, 2),
                )
                host.onDismissed = InteropUtils.observeBindingNow(
                    model.actionVisible,
                    GpsBarActionHandler(host, 3),
                )
            }
        }
    }

    /**
     * Mirrors attach kind by kind. Each branch reads the handles stored on host and removes them
     * from the matching stream, skipping any field that is null.
     */
    override fun onViewDetachedFromWindow(view: View) {
        when (kind) {
            0 -> {
                val host = target as PlaceDetailsView
                val headerObserver = host.headerButtonObserver
                if (headerObserver != null) {
                    PlaceDetailsView.obtainViewModel(host).headerButtonState().removeObserver(headerObserver)
                }
                // favoriteState and shortcutsState are cleared through
                // DateFormatter.removeObserver, with the field passed as it is and no null check
                // here.
                DateFormatter.removeObserver(
                    PlaceDetailsView.obtainViewModel(host).favoriteState(),
                    host.favoriteObserver,
                )
                val navObserver = host.navigateObserver
                if (navObserver != null) {
                    PlaceDetailsView.obtainViewModel(host).navigateState().removeObserver(navObserver)
                }
                val nav2Observer = host.navigateObserver
                if (nav2Observer != null) {
                    PlaceDetailsView.obtainViewModel(host).navigateSecondaryState().removeObserver(nav2Observer)
                }
                DateFormatter.removeObserver(
                    PlaceDetailsView.obtainViewModel(host).shortcutsState(),
                    host.shortcutsObserver,
                )
            }
            1 -> {
                val host = target as ListBinder
                // The model is read through getViewModel and cast to MultiPointViewModel, so any
                // other model type throws ClassCastException here.
                val model = host.getViewModel() as MultiPointViewModel
                // None of these five fields is set by this listener's attach branch. Any that are
                // still null are skipped.
                val itemsObserver = host.itemsObserver
                if (itemsObserver != null) {
                    model.items().removeObserver(itemsObserver)
                }
                val selectionObserver = host.selectionObserver
                if (selectionObserver != null) {
                    model.selection().removeObserver(selectionObserver)
                }
                val summaryObserver = host.summaryObserver
                if (summaryObserver != null) {
                    model.summary().removeObserver(summaryObserver)
                }
                val editModeObserver = host.editModeObserver
                if (editModeObserver != null) {
                    model.editMode().removeObserver(editModeObserver)
                }
                val errorObserver = host.errorObserver
                if (errorObserver != null) {
                    model.error().removeObserver(errorObserver)
                }
            }
            2 -> {
                val host = target as ResultPanelHolder
                val headerObserver = host.headerObserver
                if (headerObserver != null) {
                    ResultPanelHolder.obtainViewModel(host).header().removeObserver(headerObserver)
                }
                val filtersObserver = host.filtersObserver
                if (filtersObserver != null) {
                    ResultPanelHolder.obtainViewModel(host).filters().removeObserver(filtersObserver)
                }
                val resultsObserver = host.resultsObserver
                if (resultsObserver != null) {
                    ResultPanelHolder.obtainViewModel(host).results().removeObserver(resultsObserver)
                }
                val detailsObserver = host.detailsObserver
                if (detailsObserver != null) {
                    ResultPanelHolder.obtainViewModel(host).details().removeObserver(detailsObserver)
                }
                val progressObserver = host.progressObserver
                if (progressObserver != null) {
                    ResultPanelHolder.obtainViewModel(host).progress().removeObserver(progressObserver)
                }
                val selectionObserver = host.selectionObserver
                if (selectionObserver != null) {
                    ResultPanelHolder.obtainViewModel(host).selection().removeObserver(selectionObserver)
                }
                val emptyStateObserver = host.emptyStateObserver
                if (emptyStateObserver != null) {
                    ResultPanelHolder.obtainViewModel(host).emptyState().removeObserver(emptyStateObserver)
                }
            }
            3 -> {
                val host = target as SearchResultPanelScreen
                val observer = host.resultsObserver
                if (observer != null) {
                    SearchResultPanelScreen.obtainViewModel(host).results().removeObserver(observer)
                }
            }
            4 -> {
                val host = target as l_2
                // Returns early without removing anything when host.P or host.O is null, matching
                // the attach guard.
                val provider = host.P ?: return
                val manager = host.O ?: return
                // A new b_2 wrapper is built around provider for removal, rather than reusing the
                // instance created on attach.
                manager.removeTouchExplorationStateChangeListener(
                    b_2(provider),
                )
            }
            5 -> {
                val host = target as ViewModelHolder
                val observer = host.stateObserver
                if (observer != null) {
                    ViewModelHolder.obtainViewModel(host).state().removeObserver(observer)
                }
            }
            6 -> {
                val host = target as h1.B_2
                host.l.removeCallbacks(host.K)
                host.g.removeAccessibilityStateChangeListener(host.i)
                host.g.removeTouchExplorationStateChangeListener(host.j)
            }
            7 -> {
                val host = target as a_2
                // Only release when no ancestor carries the marker tag set to true.
                val inFragment = k_2.w0(T_2.D, host.parent).iterator().run {
                    // Elements that are not Views, or whose tag is absent or not a Boolean, count
                    // as unmarked. The first tag equal to true ends the scan with true.
                    while (hasNext()) {
                        val next = next() as? View
                        val tag = next?.getTag(R.id.parent_constraint_visibility_view_tag) as? Boolean
                        if (tag == true) return@run true
                    }
                    false
                }
                if (!inFragment) {
                    // host.c() runs only when the scan finds no element marked true.
                    host.c()
                }
            }
            8 -> {
                // The listener removes itself first, so this branch runs once per registration.
                // The target is treated as a coroutine Job and cancelled with no cause.
                view.removeOnAttachStateChangeListener(this)
                (target as p0).cancel(null)
                return
            }
            9 -> {
                val host = target as e_2
                val observer = host.S
                if (observer != null) {
                    // A ViewTreeObserver that is no longer alive throws IllegalStateException when
                    // used. So a dead stored observer is swapped for the view's current one before
                    // host.D is removed from it.
                    if (!observer.isAlive) {
                        host.S = view.viewTreeObserver
                    }
                    host.S!!.removeGlobalOnLayoutListener(host.D)
                }
                // The listener unregisters itself whether or not host.S was set, so this branch
                // runs at most once per registration.
                view.removeOnAttachStateChangeListener(this)
            }
            10 -> {
                val host = target as q.B_2
                val observer = host.J
                if (observer != null) {
                    // Same handling as kind 9, using host.J in place of host.S.
                    if (!observer.isAlive) {
                        host.J = view.viewTreeObserver
                    }
                    host.J!!.removeGlobalOnLayoutListener(host.D)
                }
                view.removeOnAttachStateChangeListener(this)
            }
            else -> {
                // Removes the four observers registered by the attach branch, each only when its
                // field is non-null.
                val host = target as GpsNetworkAvailabilityBar
                val visibilityObserver = host.onVisibilityChanged
                val model = host.viewModel
                if (visibilityObserver != null) {
                    model.barVisible.removeObserver(visibilityObserver)
                }
                val retryObserver = host.onRetryClicked
                if (retryObserver != null) {
                    model.text.removeObserver(retryObserver)
                }
                val settingsObserver = host.onSettingsClicked
                if (settingsObserver != null) {
                    model.icon.removeObserver(settingsObserver)
                }
                val dismissObserver = host.onDismissed
                if (dismissObserver != null) {
                    model.actionVisible.removeObserver(dismissObserver)
                }
            }
        }
    }
}
