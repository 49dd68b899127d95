/*
 * Asks for the notification permission in an initial or a reminder layout, chosen from intent
 * extras. Button clicks go to NotificationsPermissionClickListener instances. rationaleHelper
 * receives the permission results for request code 14081, and on resume while its awaitingSettings
 * flag is set it also receives the current grant state. It reports granted or denied together with
 * the two reminder flags, and the activity then finishes.
 */
package com.welrira.permissions

import android.Manifest
import android.os.Bundle
import android.widget.Button
import app.dialog3.NotificationPermissionHelper
import app.dialog3.NotificationsPermissionClickListener
import app.permission.ServiceBoundActivity
import app.settings.prefs.PackagePreferenceStore
import app.settings.prefs.PreferenceStore
import app.settings.prefs.SettingKey2
import app.util.ViewUtils
import contacts.ContactsSource
import kotlin.properties.Delegates
import org.koin.java.KoinJavaComponent
import com.welrira.R

class NotificationsPermissionActivity : ServiceBoundActivity() {
    val analyticsConfigLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { KoinJavaComponent.get<PackagePreferenceStore>(PackagePreferenceStore::class.java) }
    val rationaleHelper = NotificationPermissionHelper(this, ::showRationale)

    /**
     * Set once in onCreate; reading either flag before that throws IllegalStateException.
     */
    var isReminder: Boolean by Delegates.notNull()
        private set
    var isFirstReminder: Boolean by Delegates.notNull()
        private set

    override fun onBackPressed() {
    }

    private fun showRationale() {
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // With no extras this gives false, but extras without the key give true.
        isReminder = intent.extras?.getBoolean("is_reminder", true) ?: false
        isFirstReminder = intent.extras?.getBoolean("is_first_reminder", false) ?: false
        ViewUtils.setContentLayout(this, if (isReminder) R.layout.notifications_permission_reminder else R.layout.notifications_permission_initial)
        val btPositive = findViewById<Button>(R.id.positive)
        val btNegative = findViewById<Button>(R.id.negative)

        btPositive.setOnClickListener(NotificationsPermissionClickListener(this, 0))
        btNegative.setOnClickListener(NotificationsPermissionClickListener(this, 1))

        val analyticsConfig: PreferenceStore = analyticsConfigLazy.value
        val requestCount = analyticsConfig.getInt(SettingKey2.NOTIFICATIONS_PERMISSION_NATIVE_REQUEST_COUNT)

        if (isReminder) {
            // In reminder mode, the buttons become Settings and Cancel when the system would show
            // no rationale and at least two native requests were counted; for example, a count of
            // 2 with no rationale relabels them, while a count of 1 keeps the layout text.
            val answerAlwaysDenied = shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS).not()
            if (answerAlwaysDenied && requestCount >= 2) {
                btPositive.setText(R.string.settings)
                btNegative.setText(R.string.cancel)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 14081 is handled; any other code is ignored after the super call.
        when (requestCode) {
            14081 -> {
                rationaleHelper.onRequestPermissionsResult(permissions, grantResults, isFirstReminder, isReminder)
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val isReminder = this.isReminder
        val isFirstReminder = this.isFirstReminder

        // Acts only when the helper set awaitingSettings; the current POST_NOTIFICATIONS grant
        // state decides between reporting granted and reporting denied.
        if (rationaleHelper.awaitingSettings) {
            if (((rationaleHelper.permissionCheckerLazy as Lazy<*>).value as ContactsSource).isGranted(Manifest.permission.POST_NOTIFICATIONS)) {
                rationaleHelper.reportGranted(isFirstReminder, isReminder)
            } else
                rationaleHelper.reportDenied(isFirstReminder, isReminder, false)
            // Cleared so that a later resume of this instance does not report a second time.
            rationaleHelper.awaitingSettings = false
            finish()
        }
    }

    companion object {
        /** The notification permission requester, reached from Java as NotificationsPermissionActivity.settingsHelper. */
        @JvmField
        val settingsHelper = app.dialog3.NotificationPermissionRequester()
    }
}
