/*
 * Hosts the vehicle reminder screen as a Compose activity that is also the view for an injected
 * ReminderController and the listener for a confirm dialog. onCreate logs the entry source once,
 * attaches itself to the presenter, installs its own condition object in the shared
 * ConditionHolder and initializes the view model before setting the content. The content and the
 * back button both read the view model's progress and error flags to choose between retry, close
 * or doing nothing. Notification permission results reach NotificationPermissionHelper from the
 * system dialog or, after a visit to app settings, from onResume, and each is followed by a
 * refresh of the presenter's permission state. Teardown removes the condition only if it is still
 * this screen's, and destroys the presenter only when the activity is finishing.
 */
package com.welrira.vehicle.mvvm.ui

import providers.HttpClient
import vehicles.VehiclesCallback
import vehicles.VehiclesView
import conditions.ConditionHolder
import app.reminders.ReminderController
import app.vehicle.MyVehiclesViewModel
import app.vehicle.form.VehicleSettingsStore
import app.dialog3.ConfirmListener
import app.dialog3.NotificationPermissionHelper
import app.permission.ServiceBoundActivity
import app.settings.prefs.PackagePreferenceStore
import app.settings.prefs.SettingKey2
import app.attention.AttentionManager
import app.attention.NotificationConsentType
import app.analytics2.FirebaseEvent
import android.os.Bundle
import androidx.activity.compose.setContent
import app.dialog3.NotificationPermissionRequester
import org.koin.android.ext.android.inject
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.views.ReminderSwitches
import pl.welrira.market.R

class MyVehiclesActivity :
    ServiceBoundActivity(),
    VehiclesView,
    ConfirmListener {

    /**
     * Its nested presenter, loader and permissionState are what the lifecycle and back handling
     * below act on.
     */
    private val presenter by inject<ReminderController>()
    val viewModel by inject<MyVehiclesViewModel>()
    val settingsStore by inject<VehicleSettingsStore>()
    private val sliderMenu by inject<AttentionManager>()
    private val settings by inject<PackagePreferenceStore>()
    /**
     * Built eagerly with this activity; its awaitingSettings flag is read and reset in onResume.
     */
    private val permissionHelper: NotificationPermissionHelper = NotificationPermissionHelper(this, VehiclesCallback(this, 0))
    private val conditionManager by inject<ConditionHolder>()
    /**
     * Owned by this screen: onCreate installs it in the shared holder and onDestroy removes it
     * only while it is still the installed one.
     */
    private val activeCondition = HttpClient(this, 22)

    /**
     * Confirming sends the user to app settings; the outcome is read in onResume through the
     * helper's awaitingSettings flag.
     */
    override fun onConfirm() {
        permissionHelper.openAppSettings()
    }

    /**
     * Calls the base back handling directly, because the override below routes back presses to the
     * presenter instead of closing.
     */
    override fun closeScreen() {
        super.onBackPressed()
    }

    override fun showNotificationsPermission() {
        NotificationPermissionRequester.requestPermission(settings, this, null)
    }

    /**
     * With progress or error shown, back reloads the list; with neither shown, it closes only when
     * the loader is idle. For example, both flags false and the loader active leaves the screen
     * open.
     */
    public override fun onBackPressed() {
        val isProgressVisible: Boolean = viewModel.progressVisible().value
        val isErrorVisible: Boolean = viewModel.errorVisible().value
        if (isProgressVisible || isErrorVisible) {
            presenter.presenter.refreshVehicles()
        } else if (presenter.loader.isActive().not()) {
            presenter.presenter.closeScreen()
        }
        // if loader is active and nothing visible, we don't want to close activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An extra of "menu" sends "enter_my_vehicles_from_menu"; an empty one sends nothing. The
        // extra is removed after logging so this intent triggers the event once.
        intent?.getStringExtra("firebase_entry_source")?.let { entrySource ->
            if (entrySource.isNotEmpty()) {
                dispatchEvent(FirebaseEvent("enter_my_vehicles_from_$entrySource"))
                intent?.removeExtra("firebase_entry_source")
            }
        }
        presenter.attachView(this)
        conditionManager.activeCondition = activeCondition
        // True only on a fresh start; false when the activity is restored from saved state.
        viewModel.initialize(savedInstanceState == null)
        sliderMenu.markSeen(NotificationConsentType.SLIDER_MENU_OPTION_MY_VEHICLES)
        setContent {
            MyVehiclesRoute()
        }
    }

    override fun onDestroy() {
        // Compares before clearing so that a newer instance which installed its own condition
        // keeps it.
        if (conditionManager.activeCondition == activeCondition) {
            conditionManager.activeCondition = null
        }
        super.onDestroy()
    }

    override fun onPause() {
        // The paused callback is skipped while the TRUCK_ENABLED preference is true.
        if (!settings.getBoolean(SettingKey2.TRUCK_ENABLED)) {
            viewModel.onScreenPaused()
        }
        // isFinishing is false for a pause caused by rotation or leaving the app, so the presenter
        // survives those.
        if (isFinishing) {
            presenter.destroy()
        }
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // notifications permission request
            14081 -> {
                permissionHelper.onRequestPermissionsResult(permissions, grantResults, false, false)
                // Refreshed after the helper has handled the result, so the switches see the new
                // grant state.
                presenter.permissionState.refresh()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The permission is checked directly after returning from settings, reported as granted or
        // denied, and the flag cleared so later resumes do not report it again.
        if (permissionHelper.awaitingSettings) {
            if (permissionHelper.permissionChecker.hasPermission("android.permission.POST_NOTIFICATIONS")) {
                permissionHelper.reportGranted(false, false)
            } else {
                permissionHelper.reportDenied(false, false, false)
            }
            permissionHelper.awaitingSettings = false
        }
        // Runs on every resume, with or without a pending settings visit.
        presenter.permissionState.refresh()
    }

    /**
     * Reached both from the presenter through VehiclesView and from the retry button in the
     * content.
     */
    override fun refreshVehicles() {
        viewModel.reload(true)
    }

    /**
     * The screen content: a spinner while the vehicles load, a button to load them again when
     * loading failed, else the vehicle reminder switches of the settings store.
     */
    @Composable
    private fun MyVehiclesRoute() {
        // collectAsState recomposes on each flag change; loading is tested first, so the spinner
        // wins when both flags are true.
        val loading = viewModel.progressVisible().collectAsState().value
        val failed = viewModel.errorVisible().collectAsState().value
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            when {
                loading -> CircularProgressIndicator()
                failed -> Button(onClick = { refreshVehicles() }) {
                    Text(stringResource(R.string.belvador_status_no_data_button))
                }
                else -> ReminderSwitches(true, settingsStore, presenter, true)
            }
        }
    }

    companion object {
        /** Index of the tab the screen opens on. */
        const val INITIAL_INDEX: Int = 0
    }
}
