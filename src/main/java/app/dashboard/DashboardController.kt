package app.dashboard

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.analytics2.EventFactory
import app.cache.scope.NcsScope
import app.map.panel.HistoryPanelModel
import app.map.panel.RankingRouter
import app.map.panel.RankingViewController
import app.navigation2.RouteSettings
import app.reminders.ReminderController
import app.search.DashboardCallbacks
import app.search.SearchDataSource
import app.search.SearchListViewModel
import app.search.SearchRequestSource
import app.ui.state.RankingViewModel
import com.welrira.ubi.belvador.DrivingEventSink
import com.welrira.ubi.belvador.EventSender
import contacts.ContactsSource
import dashboard.DashboardViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import org.koin.java.KoinJavaComponent
import startup.StartupTask
import vehicle.form.tabs.FeedbackSource

/**
 * Controller of the Link4 dashboard activity: holds the screen shown ([currentScreen]), the
 * state of the top bar (title, header, progress) and of the notification permission prompt, and
 * forwards screen changes, clicks and analytics to the view models of the single screens.
 */
class DashboardController(
    @JvmField val rankingState: RankingViewModel,
    @JvmField val rankingController: RankingViewController,
    @JvmField val contestsRanking: HistoryPanelModel,
    @JvmField val dashboardViewModel: DashboardViewModel,
    @JvmField val contactSupportViewModel: ContactSupportViewModel,
    @JvmField val secondaryViewModel: DashboardViewModel2,
    @JvmField val partnersOffer: SearchListViewModel,
    @JvmField val personalData: ReminderController,
    @JvmField val feedbackSource: FeedbackSource,
    @JvmField val router: RankingRouter,
    @JvmField val drivingEventSink: DrivingEventSink,
    @JvmField val callbacks: DashboardCallbacks,
    @JvmField val searchSource: SearchRequestSource,
    @JvmField val permissionChecker: ContactsSource,
) {

    /**
     * Builds the controller from the app's single definition: the help and services and Link4
     * offer view models and the permission checker are made from the given objects, the other
     * screens' view models are taken from Koin.
     */
    constructor(
        context: Context,
        resources: Resources,
        dashboardOwner: DashboardOwner,
        drivingEventSink: DrivingEventSink,
        intentLauncher: IntentLauncher,
    ) : this(
        KoinJavaComponent.get(RankingViewModel::class.java),
        KoinJavaComponent.get(RankingViewController::class.java),
        KoinJavaComponent.get(HistoryPanelModel::class.java),
        KoinJavaComponent.get(DashboardViewModel::class.java),
        ContactSupportViewModel(resources, dashboardOwner, intentLauncher),
        DashboardViewModel2(context, resources, dashboardOwner, drivingEventSink, intentLauncher),
        KoinJavaComponent.get(SearchListViewModel::class.java),
        KoinJavaComponent.get(ReminderController::class.java),
        KoinJavaComponent.get(FeedbackSource::class.java),
        KoinJavaComponent.get(RankingRouter::class.java),
        drivingEventSink,
        KoinJavaComponent.get(DashboardCallbacks::class.java),
        KoinJavaComponent.get(SearchRequestSource::class.java),
        ContactsSource(context),
    )

    /** The view models under the names the dashboard content reads them by. */
    @JvmField val dashboardState: DashboardViewModel = dashboardViewModel
    @JvmField val dashboardModel: DashboardViewModel = dashboardViewModel
    @JvmField val contests: RankingViewController = rankingController
    @JvmField val helpAndServices: ContactSupportViewModel = contactSupportViewModel
    @JvmField val link4Offer: DashboardViewModel2 = secondaryViewModel
    @JvmField val reminders: ReminderController = personalData

    /** The only event sink of the app is the [EventSender]. */
    @JvmField val eventSender: EventSender = drivingEventSink as EventSender

    /** Sends the "screen entered" event of a dashboard screen. */
    @JvmField val screenTracker: ScreenTracker = ScreenTracker()

    /** Top bar state: progress indicator, title visibility, title (subtitle line) and header. */
    @JvmField val progressVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    @JvmField val titleVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    @JvmField val subtitleState: MutableStateFlow<String?> = MutableStateFlow(null)
    @JvmField val titleState: MutableStateFlow<String?> = subtitleState
    @JvmField val headerState: MutableStateFlow<String?> = MutableStateFlow(null)

    /** The screen shown, written after its state is set up; observed by the dashboard content. */
    @JvmField val readyState: MutableStateFlow<DashboardDestination> = MutableStateFlow(DashboardDestination.DEFAULT)
    @JvmField val currentScreenFlow: MutableStateFlow<DashboardDestination> = readyState
    @JvmField val selectedSection: MutableStateFlow<DashboardDestination> = readyState

    /** True while the prompt dialog is shown; [handleClick] dismisses it. */
    @JvmField val promptVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** True when the notification permission has to be requested for [pendingPermission]. */
    @JvmField val permissionState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    @JvmField val notificationPermissionPending: MutableStateFlow<Boolean> = permissionState
    @JvmField val showNotificationPermissionSheet: MutableStateFlow<Boolean> = permissionState

    /** Layout of the dashboard panel beside the map in landscape. */
    @JvmField val panel: PanelLayout = PanelLayout()

    /** The setting change waiting for the answer to the notification permission request. */
    @JvmField var pendingPermission: PermissionRequest? = null

    /** Jobs of the screen shown; cancelled when another screen is shown. */
    @JvmField val jobs: MutableList<Job> = ArrayList()
    @JvmField val scope: NcsScope = NcsScope(Dispatchers.Main)

    /**
     * Flows the screens' routines follow (see DashboardTopBarFlows.kt). The rankings title is
     * shown while the ranking has a subtitle (GUESS: the ranking controller has no own flow for it).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField val repository: RankingBarFlows = RankingBarFlows(
        (rankingController.subtitleFlow as Flow<Any?>).map { !(it as String?).isNullOrEmpty() },
        rankingController.subtitleFlow as Flow<Any?>,
        rankingController.headerFlow as Flow<Any?>,
    )
    @Suppress("UNCHECKED_CAST")
    @JvmField val stateHolder: OfferBarFlows = OfferBarFlows(secondaryViewModel.headerFlow as Flow<Any?>)
    @Suppress("UNCHECKED_CAST")
    @JvmField val events: PartnersBarFlows = PartnersBarFlows(partnersOffer.titleText as Flow<Any?>)

    /** State of the drivers zone section (reset when the section is opened from a shortcut). */
    @JvmField val driversZone: app.zone.DriversZoneState = app.zone.DriversZoneState()

    /** The screens' state holder: the controller itself (callers read controller.state.X). */
    val state: DashboardController
        get() = this

    /** The rankings data whose refresh state is reset when the rankings screen is entered. */
    val refresher: RankingViewModel
        get() = rankingState

    /** Horizontal insets of the screen content, handed over by the activity. */
    @JvmField val paddings: Paddings = Paddings()

    /** Run once when the dashboard activity is created: loads the dashboard data. */
    @JvmField val startupTask: StartupTask = StartupTask { callbacks.loadDashboard() }

    /** The screen shown; setting it sets up the new screen's top bar and loads its data. */
    var currentScreen: DashboardDestination = DashboardDestination.DEFAULT
        set(value) {
            val old = field
            field = value
            if (old != value) {
                onScreenChanged(value)
            }
        }

    /** The inset on the primary side of the content (start in landscape, end in portrait). */
    val sideInset: Float
        get() = paddings.primaryPadding

    /** The inset on the secondary side of the content. */
    val sidePadding: Dp
        get() = paddings.secondaryPadding

    fun setPrimaryPadding(padding: Float) {
        paddings.primaryPadding = padding
    }

    /** Shows [destination]. */
    fun showScreen(destination: DashboardDestination) {
        currentScreen = destination
    }

    fun navigate(destination: DashboardDestination) = showScreen(destination)

    fun navigateTo(destination: DashboardDestination) = showScreen(destination)

    fun open(destination: DashboardDestination) = showScreen(destination)

    /** Dismisses the prompt. */
    fun handleClick() {
        promptVisible.value = false
    }

    fun onClick() = handleClick()

    /** The help and services call button: dials the support number. */
    fun onRankingButtonClick() {
        contactSupportViewModel.callPhone()
    }

    /**
     * Sets up the top bar of the new screen, sends its "enter" event and starts loading its
     * data, then publishes it in [readyState]. Same steps per screen as the screen observer
     * StateChangeHandler (kind 0).
     */
    private fun onScreenChanged(screen: DashboardDestination) {
        jobs.forEach { it.cancel(null) }
        jobs.clear()
        when (screen) {
            DashboardDestination.DASHBOARD -> {
                progressVisible.value = false
                titleVisible.value = false
                subtitleState.value = dashboardViewModel.currentTitle()
                headerState.value = dashboardViewModel.placeholder
            }
            DashboardDestination.CONTESTS -> {
                screenTracker.track("enter_variant_rankings")
                progressVisible.value = true
            }
            DashboardDestination.DRIVING_STYLE -> {
                screenTracker.track("enter_driving_style")
                progressVisible.value = false
                titleVisible.value = false
            }
            DashboardDestination.HELP_AND_SERVICES -> {
                progressVisible.value = true
                subtitleState.value = contactSupportViewModel.titleFlow.value as String?
                screenTracker.track("enter_help_n_services")
                if (!contactSupportViewModel.isComplete()) {
                    callbacks.loadDashboard()
                }
            }
            DashboardDestination.LINK4_OFFER -> {
                progressVisible.value = true
                subtitleState.value = secondaryViewModel.headerFlow.value as String?
                screenTracker.track("enter_link4_offer")
                // The dashboard is loaded once if any offer still lacks its details (its link).
                val offers = secondaryViewModel.offersFlow.value as Iterable<*>
                if (offers.any { (it as OfferData).detailsViewModel.isLinkEmpty() }) {
                    callbacks.loadDashboard()
                }
            }
            DashboardDestination.PARTNERS_OFFER -> {
                progressVisible.value = true
                subtitleState.value = partnersOffer.titleText.value as String?
                screenTracker.track("enter_partners_offer")
                (searchSource as? SearchDataSource)?.load()
            }
            DashboardDestination.DRIVERS_ZONE -> {
                progressVisible.value = true
                subtitleState.value = feedbackSource.title.value as String?
                screenTracker.track("enter_my_vehicle")
            }
        }
        readyState.value = screen
    }

    /** Sends a dashboard screen's "enter" analytics event. */
    inner class ScreenTracker {
        fun track(screenName: String) {
            eventSender.sendEvent(EventFactory.createContextEvent(RouteSettings.DEFAULT, screenName, null))
        }
    }

    /** Horizontal insets of the dashboard content, held in Compose state. */
    class Paddings {
        var primaryPadding: Float by mutableFloatStateOf(0f)
        var secondaryPadding: Dp by mutableStateOf(0.dp)
    }

    companion object

    /** Landscape panel layout; the panel takes the same share as the skeleton's left column. */
    class PanelLayout {
        /** Share of the screen width the dashboard panel takes in landscape. */
        fun widthFraction(): Float = 0.56f
    }
}
