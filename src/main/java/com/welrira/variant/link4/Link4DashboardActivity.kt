package com.welrira.variant.link4

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import app.ui.state.DelegatingCallback
import app.dashboard.DashboardController
import dashboard.DashboardScreen
import app.dashboard.DashboardDestination as MainScreensUtil
import dashboard.PermissionHelper
import app.dialog3.ConfirmListener
import org.koin.android.ext.android.inject
import app.map.panel.RankingRouter
import ranking.RouteSlot
import app.navigation2.RouteSettings
import screens.isHorizontalLayout
import app.permission.ServiceBoundActivity
import startup.StartupTask
import app.lannetra.StatusBarColorController

class Link4DashboardActivity : ServiceBoundActivity(), RankingRouter, ConfirmListener {

    @get:JvmName("getViewModel")
    val dashboardViewModel: DashboardController by inject()
    /** The app's preferences; the notification permission prompt records when it was shown there. */
    @JvmField
    val preferences: app.settings.prefs.PackagePreferenceStore =
        org.koin.java.KoinJavaComponent.get(app.settings.prefs.PackagePreferenceStore::class.java)
    private val lifecycleObserver: DelegatingCallback by inject()
    private val activityHolder: StatusBarColorController by inject()

    /**
     * When the helper's callback fires, the whole activity is recreated.
     */
    private val permissionHelper = PermissionHelper(this, dashboardViewModel) { recreate() }

    @Composable
    @JvmName("renderDialogContent")
    fun drawContent(
        route: String?,
        startDestination: String?,
        expandToFullScreen: Boolean
    ) {
        // The button (h_2.e, SelectionRows.ActionButton) shows route as its title and
        // startDestination below it; a tap closes the activity. Its trailing slot takes no insets,
        // so expandToFullScreen has nothing to hand over here.
        dialogs.ActionButton(
            route ?: "",
            { finish() },
            RouteSettings.DEFAULT,
            startDestination,
            null
        )
    }

    // Hands the horizontal insets of the screen content over to the dashboard.
    @Composable
    @JvmName("renderHeader")
    fun updateContentPadding(paddingValues: PaddingValues) {
        val isHorizontal = isHorizontalLayout()
        // The direction is fixed to left-to-right whatever the device locale.
        val layoutDirection = LayoutDirection.Ltr
        // The two values taken from the padding swap roles between primary and secondary depending
        // on the layout orientation.
        if (isHorizontal) {
            dashboardViewModel.setPrimaryPadding(layout.LayoutModifiers.calculateStartPadding(paddingValues, layoutDirection))
            val controller = dashboardViewModel
            val padding = layout.LayoutModifiers.calculateEndPadding(paddingValues, layoutDirection)
            controller.paddings.secondaryPadding = Dp(padding)
        } else {
            dashboardViewModel.setPrimaryPadding(layout.LayoutModifiers.calculateEndPadding(paddingValues, layoutDirection))
            val controller = dashboardViewModel
            val padding = layout.LayoutModifiers.calculateStartPadding(paddingValues, layoutDirection)
            controller.paddings.secondaryPadding = Dp(padding)
        }
    }

    /** The name of the app variant whose colours the dashboard uses: Link4's. */
    val colorVariantName: String
        get() = RouteSettings.LINK4.key

    /** [DashboardContent] for Java composables holding the app's composer. */
    fun DashboardContent(paddingValues: PaddingValues, composer: runtime.Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = { DashboardContent(paddingValues) }
        (body as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }

    /**
     * The scaffold body of the dashboard (DashboardContentLambda case 2, as [dashboard.DashboardScreen]
     * uses it): hands the insets on and shows the section the controller has selected.
     */
    @Composable
    fun DashboardContent(paddingValues: PaddingValues) {
        @Suppress("UNCHECKED_CAST")
        val content = app.compose.DashboardContentLambda(this, 2) as Function3<PaddingValues, androidx.compose.runtime.Composer, Int, Unit>
        content(paddingValues, androidx.compose.runtime.currentComposer, 0)
    }

    // The ranking screen's back leaves it through the activity's back dispatcher, which the
    // dashboard's navigation handles.
    override fun onBack() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onConfirm() {
        permissionHelper.onConfirmed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached before the startup task runs and before any content is set.
        activityHolder.attach(this)

        val controller = dashboardViewModel
        (controller.startupTask as StartupTask).run()
        // Title and screen tracking are set here only when the dashboard is the screen shown at
        // creation.
        if (controller.currentScreen == MainScreensUtil.DASHBOARD) {
            val model = controller.dashboardModel
            controller.titleState.value = model.currentTitle()
            controller.screenTracker.track(model.screenName)
        }

        setContent {
            DashboardScreen(this)
        }
    }

    override fun onDestroy() {
        // Only when finishing, not on a recreation, are the current route selection cleared and
        // the screen reset, so a recreated activity keeps both.
        if (isFinishing) {
            val controller = dashboardViewModel
            // The current (RouteSlot.CURRENT) ranking selection is the ranking view model's.
            val ranking = controller.rankingState
            ranking.selected = null
            ranking.selectedState.value = null
            ranking.selectedLiveData.set(null)
            controller.showScreen(MainScreensUtil.DEFAULT)
        }
        super.onDestroy()
    }

    override fun onPause() {
        val controller = dashboardViewModel
        // The reminder scheduler is paused only when leaving while the drivers zone is shown.
        if (controller.currentScreenFlow.value == MainScreensUtil.DRIVERS_ZONE) {
            controller.personalData.pauseReminderJobScheduler()
        }
        super.onPause()
    }

    override fun onRequestPermissionsResult(code: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(code, permissions, grantResults)
        // Request code of the notifications permission prompt.
        if (code == 14081) {
            permissionHelper.onRequestPermissionsResult(permissions, grantResults, false, false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Permissions are checked again on every resume; the result callback does nothing.
        permissionHelper.checkPermissions(false, false) { }
    }

    override fun onStart() {
        super.onStart()
        // The current activity is held only between onStart and onStop.
        lifecycleObserver.delegate.set(this)
    }

    override fun onStop() {
        // Cleared before the superclass stops, so no stopped activity stays referenced.
        lifecycleObserver.delegate.set(null)
        super.onStop()
    }

    companion object {
        /** Read (and ignored) by Java code that only wants the class initialised. */
        @JvmField
        val initMarker: Int = 0

        /** Read (and ignored) by Java code that only wants the class initialised, like initMarker. */
        @JvmField
        val staticFlags: Int = 0

        /** Read (and ignored) by Java code that only wants the class initialised, like initMarker. */
        @JvmField
        val LAUNCH_MODE: Int = 0
    }
}
