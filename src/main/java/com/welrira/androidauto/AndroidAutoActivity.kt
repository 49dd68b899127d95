/*
 * Runs the phone-side Android Auto screen, which gates the car experience on three requirements:
 * GPS switched on, fine location permission granted and, on MIUI 13 only, the floating icon
 * permission. checkRequirements drives this as a state machine; it is called from onResume and
 * refreshScreen and calls itself when a pending requirement gets met. Its wait flags keep the GPS
 * request, the floating icon dialog and the location requests from overlapping. When every
 * requirement holds and nothing is pending, it fires ListenerBroadcaster.onEvent, while onCreate
 * only lays out the screen and wires its buttons from remote config and preferences.
 */
package com.welrira.androidauto

import app.navigation.AutoActionClickListener as ActivityClickListener
import app.navigation.DialogButtonClickListener
import app.navigation.FeatureChecker
import S8.FloatingIconController
import app.navigation.GpsAccessCoroutine
import app.navigation.ListenerBroadcaster
import app.stats.MultiplexCallback
import feedback.SummaryViewModel as CarConnectionController
import com.welrira.R
import app.support.ContextHolder
import app.support.MiuiChecker as PackageGroup
import app.analytics2.FirebaseEvent
import location3.LocationManagerImpl as ServiceListener2
import debug.DebugLog
import app.util4.AppHelpers
import remoteconfig.ConfigStore
import app.cache.scope.NcsScope
import app.core2.CarSession
import app.settings.prefs.PackagePreferenceStore
import app.settings.prefs.SettingKey2 as PrefKey
import kotlinx.coroutines.newSingleThreadContext
import app.permission.ServiceBoundActivity
import views.ViewUtils
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowInsetsControllerCompat
import org.koin.android.ext.android.inject

class AndroidAutoActivity : ServiceBoundActivity() {
    private val provider3: ListenerBroadcaster by inject()
    private val gpsVehicleListener: ServiceListener2 by inject()
    private val provider: PackagePreferenceStore by inject()
    private val miuiDetector: PackageGroup by inject()
    val gpsStateProvider: FeatureChecker by inject()
    /**
     * Kept as the Lazy itself rather than a delegate, so the controller is not resolved at
     * construction; the update() extension at the end of this file resolves it on first use.
     */
    @JvmField val floatingIconController: Lazy<FloatingIconController> = inject()
    val featureFlagsProvider: ConfigStore by inject()
    private val popupHandler: CarSession by inject()
    private val lifecycleCoordinator: ContextHolder by inject()
    private val mainScope: NcsScope = NcsScope(kotlinx.coroutines.Dispatchers.Main)
    /**
     * Coroutines launched here run on one dedicated thread named after the activity, separate from
     * mainScope, which uses the main dispatcher and carries the GPS request coroutine.
     */
    val namedScope: NcsScope = NcsScope(newSingleThreadContext("AndroidAutoActivity"))
    /**
     * registerForActivityResult has to be called before the activity reaches STARTED, hence the
     * field initializer; the grant or denial goes to MultiplexCallback with this activity and kind
     * 1.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), MultiplexCallback(this, 1))
    /**
     * Reading popupHandler and lifecycleCoordinator here runs their Koin delegates, so both are
     * resolved while the activity is constructed, not on first use.
     */
    val carConnectionController: CarConnectionController =
        CarConnectionController(this, popupHandler, lifecycleCoordinator)
    /**
     * Each wait flag set to true means a request is out, and checkRequirements starts no other
     * request until the flag is cleared.
     */
    private var waitingForLocationPermissionFromDialog: Boolean = false
    private var waitingForLocationPermissionFromSettings: Boolean = false
    /**
     * Records a denial from the system dialog, so the next location step shows the blocking dialog
     * instead of asking again.
     */
    private var explicitlyNotGrantedLocationPermissionFromDialog: Boolean = false
    internal var waitingForGps: Boolean = false
    private var waitingForFloatingIcon: Boolean = false
    /**
     * Set by onResume when the floating icon wait is pending and the icon is still off; it lets
     * the dialog be shown again despite the wait, and is cleared once the icon is enabled.
     */
    private var preferenceStore: Boolean = false
    private var permissionDialog: AlertDialog? = null

    /** Asks for GPS access and runs the requirement checks again once the user answered. */
    private val requestGpsAccess: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
        GpsAccessCoroutine(this@AndroidAutoActivity).run()
    }

    init {
        DebugLog.log("AAA i")
    }

    // Checks GPS, the floating icon permission (MIUI 13 only) and the location permission,
    // asking for whichever is still missing; notifies the listener once all are met.
    fun checkRequirements() {
        DebugLog.log(
            "AAA cR waitingForGps: " + this.waitingForGps + ", waitingForLocationPermissionFromDialog: " + this.waitingForLocationPermissionFromDialog + ", waitingForLocationPermissionFromSettings: " + this.waitingForLocationPermissionFromSettings +
                    ", waitingForFloatingIcon: " + this.waitingForFloatingIcon + ", isRunningOnMiui13: " + this.miuiDetector.isMiui13() + ", userReturnedFromSettingsWithoutFLoatingIconEnabled: " + this.preferenceStore +
                    ", explicitlyNotGrantedLocationPermissionFromDialog: " + this.explicitlyNotGrantedLocationPermissionFromDialog + ", gps enabled: " + this.gpsStateProvider.isGpsEnabled + ", location permission granted: " + AppHelpers.hasLocationPermission(
                this.gpsStateProvider.context
            ) + ", floating icon enabled: " + this.gpsStateProvider.isFloatingIconEnabled
        )
        // Success needs every requirement met and no wait pending, so GPS on plus permission
        // granted with a wait flag still set goes through the steps below, which clear it first.
        if (this.gpsStateProvider.isGpsEnabled && AppHelpers.hasLocationPermission(this.gpsStateProvider.context) && (!this.miuiDetector.isMiui13() || this.miuiDetector.isMiui13() && this.gpsStateProvider.isFloatingIconEnabled) && !this.waitingForGps && !this.waitingForFloatingIcon && !this.waitingForLocationPermissionFromDialog && !this.waitingForLocationPermissionFromSettings) {
            this.waitingForGps = false
            this.waitingForLocationPermissionFromDialog = false
            this.waitingForLocationPermissionFromSettings = false
            // The denial flag is reset as well, so if the permission is later revoked the system
            // dialog is tried again before the blocking dialog.
            this.explicitlyNotGrantedLocationPermissionFromDialog = false
            this.waitingForFloatingIcon = false
            DebugLog.log("AAA cr requirements met")
            this.provider3.onEvent()
            return
        }
        // GPS step: skipped while a permission or floating icon request is pending, so the GPS
        // prompt never stacks on top of one of those.
        if (!this.waitingForLocationPermissionFromDialog && !this.waitingForLocationPermissionFromSettings && !this.waitingForFloatingIcon) {
            DebugLog.log("AAA cATGR " + this.gpsStateProvider.isGpsEnabled + ", " + this.waitingForGps)
            if (!this.gpsStateProvider.isGpsEnabled) {
                if (!this.waitingForGps) {
                    // Set before launching, so a new call, for example from onResume while the GPS
                    // prompt is up, sees the flag and launches no second request.
                    this.waitingForGps = true
                    DebugLog.log("AAA gps requester used")
                    @Suppress("UNCHECKED_CAST")
                    NcsScope.launchInScope(this.mainScope, null, requestGpsAccess as Function2<Any?, Any?, Any?>, 3)
                }
            } else {
                // GPS is on, so an earlier GPS wait is over; clearing it here lets the icon and
                // location steps run in this same call.
                this.waitingForGps = false
            }
        }
        // Floating icon step: only on MIUI 13 and only when no GPS or location permission request
        // is pending.
        if (!this.waitingForGps && !this.waitingForLocationPermissionFromDialog && !this.waitingForLocationPermissionFromSettings && this.miuiDetector.isMiui13()) {
            DebugLog.log(
                "AAA cFIR " + this.gpsStateProvider.isFloatingIconEnabled + ", " + this.waitingForFloatingIcon + ", " + this.preferenceStore + ", " + this.waitingForFloatingIcon
            )
            if (!this.gpsStateProvider.isFloatingIconEnabled) {
                // A pending wait normally suppresses the dialog; preferenceStore overrides that,
                // so the dialog is shown again after a return from settings with the icon still
                // off.
                if (!this.waitingForFloatingIcon || this.preferenceStore) {
                    DebugLog.log("AAA cFIR showing dialog")
                    this.waitingForFloatingIcon = true
                    val string = resources.getString(R.string.component_permission_required_floating_icon_stop_work)
                    val builder = AlertDialog.Builder(this)
                    // Not cancelable and with a single positive button, so back cannot close it;
                    // the listener gets kind 0 and this builder.
                    builder.setCancelable(false)
                    builder.setMessage(string)
                    builder.setPositiveButton(
                        R.string.open_settings_button,
                        DialogButtonClickListener(0, this, builder)
                    )
                    builder.create().show()
                }
            } else {
                DebugLog.log("AAA cFIR floating icon enabled")
                this.preferenceStore = false
                // Only when a wait was pending: it is cleared, the controller updated and the
                // checks rerun so the location step and the success path can proceed; the rerun
                // cannot come back here since the flag is now false.
                if (this.waitingForFloatingIcon) {
                    this.waitingForFloatingIcon = false
                    val floatingIconController = this.floatingIconController
                    floatingIconController.update()
                    checkRequirements()
                }
            }
        }
        // Location permission step: runs when neither a GPS nor a floating icon request is
        // pending.
        if (!this.waitingForGps && !this.waitingForFloatingIcon) {
            DebugLog.log(
                "AAA cFLPR " + AppHelpers.hasLocationPermission(this.gpsStateProvider.context) + ", " + this.waitingForLocationPermissionFromDialog + ", " + this.explicitlyNotGrantedLocationPermissionFromDialog + ", " + this.waitingForLocationPermissionFromSettings
            )
            if (!AppHelpers.hasLocationPermission(this.gpsStateProvider.context)) {
                // While the system dialog's answer is awaited, nothing more is done.
                if (!this.waitingForLocationPermissionFromDialog) {
                    // First attempt goes through the system permission dialog, and the method
                    // returns at once so no other step runs in this call.
                    if (!this.explicitlyNotGrantedLocationPermissionFromDialog) {
                        this.waitingForLocationPermissionFromDialog = true
                        DebugLog.log("AAA permission launcher invoked")
                        permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION")
                        return
                    }
                    // After an explicit denial the blocking dialog is shown once per wait; it has
                    // no buttons and cannot be cancelled, so it stays up until the granted branch
                    // below dismisses it.
                    if (!this.waitingForLocationPermissionFromSettings) {
                        DebugLog.log("AAA iATLPM")
                        val string2 =
                            resources.getString(R.string.component_permission_required_location_stop_work)
                        val create =
                            AlertDialog.Builder(this).setCancelable(false).setMessage(string2).create()
                        this.permissionDialog = create
                        create?.show()
                        this.waitingForLocationPermissionFromSettings = true
                        return
                    }
                }
            } else if (this.waitingForLocationPermissionFromSettings || this.waitingForLocationPermissionFromDialog) {
                // The permission arrived while a request was out: the location listener is
                // refreshed, the blocking dialog closed, every location flag cleared and the
                // checks rerun, which can now reach the success path without recursing again.
                this.gpsVehicleListener.refresh()
                val alertDialog = this.permissionDialog
                alertDialog?.dismiss()
                this.permissionDialog = null
                this.explicitlyNotGrantedLocationPermissionFromDialog = false
                this.waitingForLocationPermissionFromDialog = false
                this.waitingForLocationPermissionFromSettings = false
                checkRequirements()
            }
        }
    }

    /** Tells the user that the report was sent; called on the main thread. */
    fun showToast() {
        Toast.makeText(this, R.string.show_toast_coroutine_toast, Toast.LENGTH_SHORT).show()
    }

    /**
     * super is not called, so the back key does not finish this activity.
     */
    override fun onBackPressed() {
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        DebugLog.log("AAA oC")
        enableEdgeToEdge()
        // false turns off the dark-icon appearance, so both bars get light icons whatever the
        // system theme.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = false
        ViewUtils.setContentLayout(this, false, R.color.neo_level_zero, 2131558445, 10)
        val feedbackButton: View = findViewById<Button>(R.id.feedback_button)
        // 0 and 8 are View.VISIBLE and View.GONE, chosen by the AAFeedbackVisibility remote config
        // flag; the click listener is attached even when the button is gone.
        feedbackButton.setVisibility(if (featureFlagsProvider.configComponents.getBoolean("AAFeedbackVisibility")) 0 else 8)
        feedbackButton.setOnClickListener(ActivityClickListener(this, 0))
        val sendLogsButton: View = findViewById<Button>(R.id.send_logs_button)
        // The button is only ever made visible here, never hidden, so with the preference off it
        // keeps the visibility from the layout.
        if (provider.getBoolean(PrefKey.AA_SHOW_SEND_LOGS_BUTTON)) {
            sendLogsButton.setVisibility(View.VISIBLE)
        }
        sendLogsButton.setOnClickListener(ActivityClickListener(this, 1))
        val writeToUsVisible = featureFlagsProvider.configComponents.getBoolean("IsAAWriteToUsVisible")
        findViewById<View>(R.id.write_to_us_icon).setVisibility(if (!writeToUsVisible) View.GONE else View.VISIBLE)
        // The click listener goes on the wrapper rather than the icon, and only when the icon is
        // shown.
        if (writeToUsVisible) {
            findViewById<View>(R.id.write_to_us_icon_wrapper).setOnClickListener(ActivityClickListener(this, 2))
        }
        dispatchEvent(FirebaseEvent("aa_bozena_screen", null, null, 28))
    }

    override fun onResume() {
        super.onResume()
        DebugLog.log("AAA oR")
        // Example: the user left for settings from the floating icon dialog and came back without
        // enabling it; the wait is true and the icon off, so preferenceStore becomes true and the
        // check below shows the dialog again.
        if (this.waitingForFloatingIcon && !this.gpsStateProvider.isFloatingIconEnabled) {
            this.preferenceStore = true
        }
        checkRequirements()
    }

    // Names used by the location permission result callback (MultiplexCallback kind 1).
    var awaitingLocationPermission: Boolean
        get() = waitingForLocationPermissionFromDialog
        set(value) {
            // Writes straight to the private dialog wait flag; setting it false lets the location
            // step act again on the next check.
            waitingForLocationPermissionFromDialog = value
        }

    var locationPermissionDenied: Boolean
        get() = explicitlyNotGrantedLocationPermissionFromDialog
        set(value) {
            // Mirrors the explicit-denial flag; true makes the next location step show the
            // blocking dialog instead of the system request.
            explicitlyNotGrantedLocationPermissionFromDialog = value
        }

    /**
     * Each read builds a new Lazy whose value is the same injected location listener, resolved
     * when first asked for.
     */
    val locationUpdates: Lazy<ServiceListener2>
        get() = lazy { gpsVehicleListener }

    /** Runs the requirement checks again so the screen reflects the new state. */
    fun refreshScreen() {
        checkRequirements()
    }

    companion object {
        /** Compose stability marker read by Java listeners; always 0. */
        const val DEFAULT_FLAGS = 0
    }
}

/** Shows or hides the floating icon through the lazily injected controller. */
private fun Lazy<FloatingIconController>.update() = value.update()
