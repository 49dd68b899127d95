/*
 * Runs runtime permission requests for one attached screen. attach registers a multi-permission
 * launcher. launchPermissionRequest widens a name or group into the permissions actually asked
 * for. onPermissionsResult turns the system answer into 0/-1 codes, publishes each pair on
 * permissionChannel and sends a denied first permission back through handlePermissionRequest.
 * askPermission suspends on that shared flow until its own permission's answer arrives, while
 * handlePermissionRequest picks between an explain, rationale or renewal dialog and a direct
 * request. attach must run before any request, because most methods dereference activity with !!.
 */
package app.permission

import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.welrira.analytics.model.AnalyticsEventType
import com.welrira.permissions.NotificationsPermissionActivity
import com.welrira.widget.providers.WelriRaWidgetProvider
import app.dialogs.Appender
import app.dialog3.DialogType
import app.dialog3.PermissionChecker
import contacts.ContactsSource
import app.preferences.PermissionGroup
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.launch
import app.util.BitmapLoader
import debug.DebugLog
import app.settings.prefs.PackagePreferenceStore
import app.settings.prefs.SettingKey2
import app.log.ReleaseLogHolder
import app.cache.scope.NcsScope
import app.support.StringUtils
import analytics.AnalyticsLogger
import analytics.EventTracker
import app.analytics2.FirebaseEvent

class PermissionHelper(
    private val preferences: PackagePreferenceStore,
    private val eventSink: EventTracker,
    private val analyticsLogger: AnalyticsLogger
) : DialogListener {

    // Registers the permission request launcher on the attached activity
    private val resultCallback: () -> ActivityResultLauncher<Array<String>> = {
        val releaseLog = ReleaseLogHolder.releaseLog
        DebugLog.log("PH rPRL start " + this.activity)
        this.activity!!.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result: Map<String, Boolean> ->
            this.onPermissionsResult(
                result.keys.toTypedArray(),
                result.values.map { if (it) 0 else -1 }.toIntArray()
            )
        }
    }

    /**
     * Set by attach and not cleared by release. Every method that uses it with !! throws if attach
     * has not run.
     */
    @JvmField
    var activity: ServiceBoundActivity? = null
    /**
     * Null until attach; while it is null, launchPermissionRequest silently does nothing.
     */
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    /**
     * Rebuilt for each attached activity. maybeShowNotificationReminder treats null as a reason
     * not to show the reminder.
     */
    var notificationPermission: ContactsSource? = null
    private val htmlMessageDetector: PermissionChecker = PermissionChecker()

    /** The checker that tells which permission group a permission name belongs to. */
    val checker: PermissionChecker
        get() = htmlMessageDetector

    private val permissionCache: BitmapLoader = BitmapLoader(25, false)
    /**
     * Background scope on the default dispatcher. askPermission collects permissionChannel in it,
     * and onPermissionsResult emits into it from here.
     */
    private val permissionScope: NcsScope = NcsScope(kotlinx.coroutines.Dispatchers.Default)
    /**
     * There is no replay and room for 64 buffered items. A result emitted while no askPermission
     * call is collecting is dropped, not kept for a later caller.
     */
    val permissionChannel: MutableSharedFlow<Pair<String, Int>> = MutableSharedFlow(0, 64)
    @JvmField
    val flowFactory: PermissionRequesterFactory = PermissionRequesterFactory(permissionCache)

    /** Opens the system "modify system settings" screen for a setting that needs it. */
    @JvmField
    val writeSettingsLauncher: WriteSettingsLauncher = WriteSettingsLauncher(this)

    /** The setting consent prompts answered on the attached screen. */
    @JvmField
    val prompts: SettingPrompts = SettingPrompts(preferences)

    /** Asks for a permission again, after the user confirmed its rationale dialog. */
    fun requestAgain(permission: String) {
        this.launchPermissionRequest(permission)
    }

    override fun release() {
        // Only unregisters the launcher. The activity and launcher references stay set.
        this.permissionLauncher?.unregister()
    }

    override fun attach(activity: ServiceBoundActivity) {
        val releaseLog = ReleaseLogHolder.releaseLog
        DebugLog.log("PH iF $activity")

        this.activity = activity
        this.notificationPermission = ContactsSource(activity)
        this.permissionCache.target = activity
        // Registered last, after activity is assigned, because the callback reads this.activity.
        this.permissionLauncher = this.resultCallback()
    }

    suspend fun askPermission(permission: String): Boolean {
        val releaseLog = ReleaseLogHolder.releaseLog
        Appender.append("aFP ", permission)

        // 0 is the granted code, so an already granted permission returns true without asking.
        if (this.activity!!.checkSelfPermission(permission) == 0) {
            return true
        }

        // The subscription is set up before the request is launched. The channel is cancelled on
        // every exit path below, which ends that collection.
        val channel = this.permissionChannel.produceIn(this.permissionScope)
        this.launchPermissionRequest(permission)

        // Results for other permissions are skipped until this one arrives
        while (true) {
            // A failed or cancelled receive ends the wait with false instead of propagating the
            // exception.
            val result = runCatching { channel.receive() }.getOrElse {
                val failureLog = ReleaseLogHolder.releaseLog
                DebugLog.log("aFP getOrElse " + it.message + ", " + it.cause)
                channel.cancel(null)
                return false
            }

            val resultLog = ReleaseLogHolder.releaseLog
            DebugLog.log("aFP permissionResult " + result.first.toString() + ", " + result.second)

            // This sentinel name ends the wait with false, whichever permission is pending.
            if (result.first == "permissionCancel") {
                channel.cancel(null)
                return false
            }
            // Example: while waiting for CAMERA, a (READ_CONTACTS, 0) pair is skipped and the loop
            // continues, and a later (CAMERA, -1) returns false.
            if (result.first == permission) {
                if (result.second == 0) {
                    channel.cancel(null)
                    return true
                }
                channel.cancel(null)
                return false
            }
        }
    }

    fun handlePermissionRequest(
        permissionGroup: PermissionGroup?,
        isRenewal: Boolean,
        isFirstAsk: Boolean,
        withoutRational: Boolean
    ): Boolean {
        val releaseLog = ReleaseLogHolder.releaseLog
        DebugLog.log("aFP " + permissionGroup + ", " + isRenewal + ", " + isFirstAsk + ", " + withoutRational + ", " + this.activity)

        // Throws if the group is null. Only the first permission of the group is examined.
        val permissions = permissionGroup!!.permissions
        val permission = permissions[0]

        // Returns true, meaning nothing to do, for a blank name or one already granted. Every
        // other path returns false, meaning a dialog or system prompt is pending or nothing was
        // shown.
        if (StringUtils.isBlank(permission) || this.activity!!.checkSelfPermission(permission) == 0) {
            return true
        }

        val handler = this.flowFactory.getFlowFor(permission, this.activity!!)
        DebugLog.log("BPF pFD " + permissionGroup + ", isRenewal: " + isRenewal + ", isFirstAsk: " + isFirstAsk + ", withoutRational: " + withoutRational)

        val group = permissions[0]
        // A group is checked through one representative permission
        val requestedPermission = when (group) {
            "android.permission-group.STORAGE" -> "android.permission.WRITE_EXTERNAL_STORAGE"
            "android.permission-group.LOCATION" -> "android.permission.ACCESS_FINE_LOCATION"
            "android.permission-group.CAMERA" -> "android.permission.CAMERA"
            else -> group
        }

        val dialogFactory = handler.dialogFactory()
        val activityPreferences = handler.activity!!.permissionSettings
        // Asking for any permission of the GPS group turns off the stored flag for checking the
        // location permission.
        for (gpsPermission in PermissionGroup.GPS.allPermissions()) {
            if (gpsPermission == group) {
                activityPreferences.putBoolean(SettingKey2.SHOULD_CHECK_LOCATION_PERMISSION, false)
                break
            }
        }

        // From here the handler's answer decides the flow, not the arguments. flowData may report
        // different renewal, first-ask and rationale flags.
        val flowData = handler.checkPermission(requestedPermission, isRenewal, isFirstAsk, withoutRational)
        handler.analytics!!
        val needsClarification = "android.permission.READ_PHONE_STATE" == group
        DebugLog.log("BPF pFD " + flowData + ", permissionNeedsToBeClarify: " + needsClarification)

        val isRenewalFlow = flowData.isRenewal
        // The order of checks matters. READ_PHONE_STATE outside a renewal gets the explain dialog
        // first. Next comes the rationale dialog, when the system suggests one and it is not
        // suppressed, and then the renewal dialog. For example, a renewal where
        // shouldShowRequestPermissionRationale is false creates a RENEWAL_DIALOG with its flag set
        // to true.
        val dialog = if (needsClarification && !isRenewalFlow) {
            dialogFactory.createDialog(permissionGroup, DialogType.EXPLAIN_DIALOG, false)
        } else if (flowData.shouldShowRequestPermissionRationale && !isRenewalFlow && !flowData.withoutRational) {
            dialogFactory.createDialog(permissionGroup, DialogType.RATIONALE_DIALOG, false)
        } else if (isRenewalFlow) {
            dialogFactory.createDialog(permissionGroup, DialogType.RENEWAL_DIALOG, !flowData.shouldShowRequestPermissionRationale)
        } else {
            null
        }

        val flowResult = PermissionFlowData(flowData.isFirstAsk, dialog)
        DebugLog.log("BPF pFD " + flowResult)
        val resultLog = ReleaseLogHolder.releaseLog
        DebugLog.log("aFP " + flowResult)

        // When a dialog is shown, no system request is launched here.
        if (dialog != null) {
            dialog.show(this.activity!!.supportFragmentManager, "tag.permission_helper_dialog")
            return false
        }

        // Without a dialog, the system prompt is launched only on a first ask, through the
        // activity's own permission handler. Otherwise the call ends with nothing shown.
        if (flowData.isFirstAsk) {
            this.activity!!.permissionHandler.launchPermissionRequest(permission)
        }

        return false
    }

    /**
     * Asks for the given permissions through the same flow as [handlePermissionRequest], using the
     * group the first one belongs to; a permission outside every group is requested directly.
     */
    fun requestPermissions(
        permissions: List<String>,
        isRenewal: Boolean,
        isFirstAsk: Boolean,
        withoutRational: Boolean
    ): Boolean {
        // An empty list counts as nothing to ask and returns true.
        val permission = permissions.firstOrNull() ?: return true
        val group = PermissionGroup.fromPermission(permission)
        if (group != null) {
            return handlePermissionRequest(group, isRenewal, isFirstAsk, withoutRational)
        }
        launchPermissionRequest(permission)
        return false
    }

    fun maybeShowNotificationReminder(): Boolean {
        // The runtime notification permission exists only from API 33, so earlier versions never
        // show the reminder.
        if (Build.VERSION.SDK_INT < 33) {
            return false
        }

        val lastReminder = this.preferences.getLongValue(SettingKey2.NOTIFICATIONS_PERMISSION_REMINDER_LAST_SHOWN)
        val startCount = this.preferences.getInt(SettingKey2.NOTIFICATIONS_PERMISSION_REMINDER_APP_START_COUNT)

        // A stored time of 0 means the reminder was never shown. A first reminder therefore skips
        // both the time and the app-start limits.
        val wasShownBefore = lastReminder > 0L
        // Remind again only after 28 days and at least 20 app starts
        val enoughTimePassed = 2419200000L + lastReminder < System.currentTimeMillis() && startCount >= 20
        val permissionSource = this.notificationPermission
        val shouldShow = permissionSource != null &&
            !permissionSource.isGranted("android.permission.POST_NOTIFICATIONS") &&
            (!wasShownBefore || enoughTimePassed)

        val releaseLog = ReleaseLogHolder.releaseLog
        DebugLog.log("PH sSNPR " + lastReminder + ", " + startCount + ", " + wasShownBefore + ", " + enoughTimePassed + ", " + shouldShow)

        if (shouldShow) {
            val activity = this.activity
            if (activity != null) {
                NotificationsPermissionActivity.Companion.javaClass
                // Reads the stored time before it is overwritten, so the intent can tell the first
                // reminder apart from later ones.
                val isFirstShown = this.preferences.getLongValue(SettingKey2.NOTIFICATIONS_PERMISSION_REMINDER_LAST_SHOWN) == 0L

                // Recording the time and zeroing the start count restarts both limits.
                // incrementAppStartCount then raises the count again.
                this.preferences.putLong(SettingKey2.NOTIFICATIONS_PERMISSION_REMINDER_LAST_SHOWN, System.currentTimeMillis())
                this.preferences.putInt2(SettingKey2.NOTIFICATIONS_PERMISSION_REMINDER_APP_START_COUNT, 0)

                val intent = Intent(activity, NotificationsPermissionActivity::class.java).apply {
                    putExtra("is_reminder", true)
                    putExtra("is_first_reminder", isFirstShown)
                }
                // Returns true only when the reminder screen was handed to the activity. With no
                // attached activity it returns false, even if the checks passed.
                activity.deliverResult(14336, intent)
                return true
            }
        }

        return false
    }

    fun incrementAppStartCount() {
        val key = SettingKey2.NOTIFICATIONS_PERMISSION_REMINDER_APP_START_COUNT
        val count = this.preferences.getInt(key)
        this.preferences.putInt2(key, count + 1)

        val releaseLog = ReleaseLogHolder.releaseLog
        DebugLog.log("PH iALWSNRC " + count)
    }

    fun onPermissionsResult(permissions: Array<String>, grantResults: IntArray) {
        for (pair in permissions.zip(grantResults.toList())) {
            val releaseLog = ReleaseLogHolder.releaseLog
            DebugLog.log("PH hRPR " + pair.first + ": " + pair.second)
        }

        // Results are emitted asynchronously on permissionScope. askPermission callers may
        // therefore see them after this method has already run the steps below.
        this.permissionScope.launch {
            for ((name, result) in permissions.zip(grantResults.toList())) {
                this@PermissionHelper.permissionChannel.emit(name to result)
            }
        }

        // An empty result stops here with no retry, analytics or broadcast.
        if (grantResults.isEmpty()) return
        // A denied first permission goes back through handlePermissionRequest, passed as a renewal
        // that is not a first ask.
        if (grantResults[0] != 0) {
            val permissionName = permissions[0]
            this.handlePermissionRequest(PermissionGroup.fromPermission(permissionName), true, false, false)
        }

        // Location analytics are tracked only when the first permission in the result is a
        // location one and it was granted.
        if (this.htmlMessageDetector.isLocationPermission(permissions[0]) && grantResults[0] == 0) {
            val event = FirebaseEvent("GPS_permission", null)
            this.eventSink.track(event)
            this.analyticsLogger.logEvent(AnalyticsEventType.GPS_PROMPT)
        }

        // Every non-empty result, granted or not, is announced to the widget provider with the
        // permission-changed action.
        val context = this.activity!!
        val s = WelriRaWidgetProvider.ZERO
        val intent = Intent(context, WelriRaWidgetProvider::class.java).apply {
            action = "com.welrira.services.widget.ACTION_PERMISSION_CHANGED"
        }
        context.sendBroadcast(intent)
    }

    fun onPermissionGranted(permission: String) {
        // Any permission other than fine location or Bluetooth connect makes the attached activity
        // run killAll. The activity must be attached, or this throws.
        if (permission != "android.permission.ACCESS_FINE_LOCATION" && permission != "android.permission.BLUETOOTH_CONNECT") {
            val activity = this.activity
            activity!!.killAll()
        }
    }

    fun launchPermissionRequest(permission: String) {
        val releaseLog = ReleaseLogHolder.releaseLog
        Appender.append("rP ", permission)

        // Before attach the launcher is null, and the request is dropped without error.
        this.permissionLauncher?.let {
            // Group names and members are widened to the sets asked for together. For example,
            // ACCESS_COARSE_LOCATION asks for both fine and coarse location, and GET_ACCOUNTS asks
            // for READ_CONTACTS too. Any other name is asked for alone.
            val permissions = when {
                permission == "android.permission-group.LOCATION" || permission == "android.permission.ACCESS_FINE_LOCATION" || permission == "android.permission.ACCESS_COARSE_LOCATION" -> {
                    arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                }
                permission == "android.permission-group.STORAGE" || permission == "android.permission.WRITE_EXTERNAL_STORAGE" -> {
                    arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
                }
                permission == "android.permission-group.CONTACTS" || permission == "android.permission.READ_CONTACTS" || permission == "android.permission.GET_ACCOUNTS" -> {
                    arrayOf("android.permission.READ_CONTACTS", "android.permission.GET_ACCOUNTS")
                }
                else -> {
                    arrayOf(permission)
                }
            }
            it.launch(permissions)
        }
    }
}
