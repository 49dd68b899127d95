/*
 * Sends each dialog button click to the branch chosen by kind, which is fixed when the listener is
 * built. The target is cast to the type that kind expects, so a mismatched pair throws
 * ClassCastException at click time. Most branches dismiss the dialog and then finish an activity,
 * open another screen or call back into the owner. Kinds 20 and 21 also read the clicked button
 * index, where -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE.
 */
package app.dialog2

import app.events.ActionParser
import app.net.transport.Packet
import app.settings.prefs.PackagePreferenceStore
import app.settings.prefs.SettingKey2
import dialog.NumberInputDialogFragment
import dialog.TextInputDialogFragment

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri

import com.facebook.login.DeviceAuthDialog
import com.facebook.login.LoginManager
import com.facebook.login.widget.LoginButton
import com.facebook.FacebookActivity
import com.facebook.login.LoginFragment
import com.welrira.R
import com.welrira.net.protocol.request.AddressRequest
import com.welrira.net.protocol.response.Response131115
import com.welrira.registration.RegistrationActivity
import com.welrira.ui.activity.ExternalFragmentHostActivity
import com.welrira.ui.activity.core.IntentsHandlerActivity
import com.welrira.ui.activity.core.RegistrationCheckActivity
import com.welrira.ui.activity.core.TelematicsActivity
import com.welrira.ui.activity.core.WiFiControlSupportActivity
import com.welrira.ui.activity.dialogs.DialogActivityForResult
import com.welrira.ui.activity.menus.MainMenuActivity
import com.welrira.ui.activity.menus.ServerMessagesActivity
import com.welrira.ui.activity.menus.TwitterTrafficActivity
import com.welrira.ui.activity.menus.fragments.TripPlannerActivity
import com.welrira.ui.activity.menus.settings.GoogleAcountActivity
import com.facebook.login.LoginClient
import com.welrira.ui.activity.menus.settings.SettingsAccountServicesActivity
import com.welrira.view.NicknameEditor

import app.about.NewVersionDialog
import app.about.ConfirmDialog
import app.about.CoordinatesDialog
import app.about.MessageDialogFragment

import app.core2.RoamingMonitor

import app.settings.handlers.ArgsCallback
import android.app.Activity

import app.permission.AgreementErrorHandler
import app.dialogs.LinkDialogFragment
import app.permission.CtBelvaDorAgreementDialog
import app.permission.BelvaDorAgreementDialog
import app.permission.PaymentSupportedActivity
import app.permission.AbstractResultDialog

import fragments.ConfirmExitDialog
import fragments.InputDialogFragment
import app.permission.ListCallback
import fragments.ListenerDialog
import app.dialogs.ReminderDialogFragment
import app.dialogs.NicknameDialogFragment
import app.dialogs.TelematicsDialogFragment
import app.dialogs.TelematicsDialogListener
import dialogs.ServiceCodeMarker

import account.sync.TypedRequestC
import account.sync.WifiWaitTask

import text.StringUtils

import util.PackageUtils

class DialogClickHandler(@JvmField val target: Any, @JvmField val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        val source = this.target
        // The dialog argument is nullable, and the branches that dismiss through it assert
        // non-null with !!, so a null dialog throws there.
        val whichOnClick = di
        when (kind) {
            0 -> {
                val callbacks = source as PaymentRegistrationActivity
                whichOnClick!!.dismiss()
                callbacks.finishRegistration()
            }
            1 -> RegistrationActivity.dismissAndFinish(source as RegistrationActivity, whichOnClick!!)
            // Kinds 2 and 3 take the same steps for text and number input; requireActivity throws
            // IllegalStateException if the fragment is no longer attached to an activity.
            2 -> {
                val fragment = source as TextInputDialogFragment
                fragment.dismiss()
                fragment.requireActivity().finish()
            }
            3 -> {
                val fragment = source as NumberInputDialogFragment
                fragment.dismiss()
                fragment.requireActivity().finish()
            }
            4 -> {
                // Facebook device login, "use this device" answer to the continue-as confirmation:
                // the login starts again with the pending request, as the SDK's own button does
                // (its content-view reset is protected, so only the public restart is done here).
                val dialog = source as DeviceAuthDialog
                // Because of as?, a current fragment that is not a LoginFragment, or a missing
                // client or pending request, makes the click do nothing, while a host that is not
                // a FacebookActivity still throws.
                val loginFragment = (dialog.requireActivity() as FacebookActivity).currentFragment as? LoginFragment
                loginFragment?.loginClient?.pendingRequest?.let { dialog.startLogin(it) }
            }
            // LoginButton's log-out confirmation: the positive button logs the user out.
            5 -> (source as LoginManager).logOut()
            6 -> (source as ExternalFragmentHostActivity).onBackPressed()
            7 -> SettingsAccountServicesActivity.startStoreWithTracking(source as MainMenuActivity, 7, 24)
            8 -> {
                // The string resource is parsed as a URI and opened with the generic VIEW action,
                // so the system picks whichever app handles that URI.
                val uri = Uri.parse((source as TwitterTrafficActivity).getString(R.string.AVServicesList_AndroidNoNFCSupport))
                (source as TwitterTrafficActivity).startActivity(Intent("android.intent.action.VIEW", uri))
            }
            9 -> {
                val dialog = source as CoordinatesDialog
                val form = dialog.form
                val mode = dialog.tabType
                // The tab decides how the form is read: tab 1 sets decimal mode and any other tab
                // clears it, and this must happen before readCoordinates.
                form.decimalMode = mode == 1
                val coordinates = dialog.form.readCoordinates()
                whichOnClick!!.dismiss()
                val listener = dialog.listener
                val index = dialog.index
                val routePlan = (listener as TripPlannerActivity).routePlan
                // The text is always degrees-minutes-seconds, whatever the input mode: degrees
                // unpadded, minutes and seconds padded to two digits, then the hemisphere letter.
                // For example, 48°5'7" north and 2°30'0" west give 48°05'07"N 2°30'00"W. The
                // listener is cast to TripPlannerActivity, so only that host works here.
                routePlan.setWaypointText(
                    index, 2,
                    coordinates.latDegrees.toString() + "\u00b0" +
                        String.format("%02d", coordinates.latMinutes) + "'" +
                        String.format("%02d", coordinates.latSeconds) + "\"" +
                        (if (coordinates.north) 'N' else 'S') + " " +
                        coordinates.lonDegrees.toString() + "\u00b0" +
                        String.format("%02d", coordinates.lonMinutes) + "'" +
                        String.format("%02d", coordinates.lonSeconds) + "\"" +
                        (if (coordinates.east) 'E' else 'W'),
                    true
                )
            }
            // This branch only clears the stored new-version preferences and makes no call on the
            // dialog.
            10 -> NewVersionDialog.clearNewVersionPrefs(source as PackagePreferenceStore)
            11 -> {
                val dialog = source as ConfirmDialog
                whichOnClick!!.dismiss()
                // activity!! throws if the dialog is no longer attached when the click arrives;
                // the boolean extra extra.autoshow.message is set to true for the messages screen
                // to read.
                val activity = dialog.activity!!
                activity.startActivity(Intent(activity, ServerMessagesActivity::class.java).putExtra("extra.autoshow.message", true))
            }
            12 -> {
                whichOnClick!!.dismiss()
                val activity = (source as MessageDialogFragment).activity!!
                activity.startActivity(Intent(activity, RegistrationCheckActivity::class.java))
            }
            // Any Activity target works here, because only finish is called.
            13 -> (source as Activity).finish()
            14 -> {
                val activity = source as GoogleAcountActivity
                val runner = activity.requestExecutor
                // With no request executor the branch does nothing and the dialog stays open.
                // Otherwise the variant parameter is set to null, the request runs under a
                // progress display, and the dialog is dismissed.
                if (runner != null) {
                    val packet: Packet = AddressRequest()
                    packet.params().putValue(null, "variant")
                    // AddressRequest is answered by Response131115 (see PacketRegistry2).
                    runner.runHostedJobWithProgress(TypedRequestC(packet, Response131115::class.java), activity, activity, activity.getString(2131953018))
                    whichOnClick!!.dismiss()
                }
            }
            15 -> {
                val dialog = source as CtBelvaDorAgreementDialog
                // Kinds 15 and 16 differ only in the host method called, and each passes the
                // dialog's sticky flag through unchanged.
                dialog.host.enableCtBelvaDor(dialog.sticky)
            }
            16 -> {
                val dialog = source as BelvaDorAgreementDialog
                dialog.host.enableBelvaDor(dialog.sticky)
            }
            17 -> {
                val dialog = source as AgreementErrorHandler
                // The owner gets closeOnSuccess as given, so whether it closes after success is
                // decided there.
                dialog.owner.sendLocationRequest(dialog.closeOnSuccess)
            }
            18 -> {
                val dialog = source as AbstractResultDialog
                whichOnClick!!.dismiss()
                // No search result: after OK the flow ends as when no result lies in the region.
                dialog.activity.killAll()
            }
            19 -> (source as IntentsHandlerActivity).proceed()
            // The negative button logs its event and finishes with a pending-service result. The
            // positive button stores REQUIRED_MOBILE_DATA as true, logs, and then either opens the
            // connectivity panel or waits for Wi-Fi. Any other index, such as BUTTON_NEUTRAL (-3),
            // does nothing.
            20 -> {
                val activity = source as WiFiControlSupportActivity
                val analytics = activity.analytics
                if (i != -2) {
                    if (i == -1) {
                        activity.permissionSettings.setBoolean(SettingKey2.REQUIRED_MOBILE_DATA, true)
                        ActionParser.logEvent("reg_off_wifi_click_positive", null, null, 28, analytics)
                        // When just.open.settings is set, only the system internet connectivity
                        // panel opens and no WifiWaitTask runs.
                        if (activity.intent.getBooleanExtra("just.open.settings", false)) {
                            activity.startActivity(Intent("android.settings.panel.action.INTERNET_CONNECTIVITY"))
                        } else {
                            val networkMonitor = activity.contextService!!.activityTracker
                            val wifiController = activity.connectionChecker
                            val task = WifiWaitTask(wifiController, networkMonitor, false, true)
                            val silent = activity.intent.getBooleanExtra("silent", false)
                            val runner = activity.requestExecutor!!
                            // The silent extra submits the task as a background job with no
                            // progress display; otherwise the same task runs under a progress
                            // dialog. In both cases requestExecutor must be non-null.
                            if (silent) {
                                runner.submitHostedJob(task, activity)
                            } else {
                                runner.runHostedJobWithProgress(task, activity, activity, activity.getString(2131953758))
                            }
                        }
                    }
                } else {
                    ActionParser.logEvent("reg_off_wifi_click_negative", null, null, 28, analytics)
                    // The services extra picks the result value: 1 when it is set, 0 otherwise;
                    // the activity finishes either way.
                    if (activity.intent.getBooleanExtra("services", false)) {
                        activity.setResultWithPendingService(1)
                        activity.finish()
                    } else {
                        activity.setResultWithPendingService(0)
                        activity.finish()
                    }
                }
            }
            21 -> {
                val activity = source as DialogActivityForResult
                // The dialog is dismissed for any button, but only positive and negative set a
                // result and finish: -1 maps to Activity.RESULT_OK (-1) and -2 to RESULT_CANCELED
                // (0).
                whichOnClick!!.dismiss()
                if (i != -2) {
                    if (i == -1) {
                        activity.setResult(-1)
                        activity.finish()
                    }
                } else {
                    activity.setResult(0)
                    activity.finish()
                }
            }
            22 -> {
                val dialog = source as ConfirmExitDialog
                whichOnClick!!.dismiss()
                dialog.host.onConfirmExit()
            }
            23 -> {
                val dialog = source as InputDialogFragment
                // toggleSoftInput flips the keyboard state, so it hides the keyboard only if it
                // was showing.
                dialog.inputMethodManager.toggleSoftInput(0, 0)
                val callback = dialog.callback
                // A null callback skips the step entirely; otherwise arguments!! throws if the
                // fragment has no arguments, and the extra.type string is turned into an action
                // value by StringUtils.fromAction.
                if (callback != null) {
                    callback.onArgs(StringUtils.fromAction(dialog.arguments!!.getString("extra.type")), null)
                }
            }
            // The host activity must be a TelematicsActivity; the nullable casts let null through,
            // and !! then throws for a detached fragment.
            24 -> (((source as TelematicsDialogFragment).activity as TelematicsDialogListener?) as TelematicsActivity?)!!.finish()
            25 -> (source as LinkDialogFragment).closeWorkflow(true)
            26 -> {
                val activity = (source as ReminderDialogFragment).activity
                val intent = Intent()
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(268435456)
                intent.setAction("android.settings.DATA_ROAMING_SETTINGS")
                val list = PackageUtils.queryActivities(activity, intent)
                // If no activity handles the data-roaming action, or starting the resolved one
                // throws ActivityNotFoundException, RoamingMonitor.openRoamingSettings is used
                // instead.
                if (!list.isEmpty()) {
                    // Open the roaming screen of the phone app directly
                    val name = (list[0] as ResolveInfo).activityInfo.name
                    // Only the first match's class name is kept and paired with the
                    // com.android.phone package; the package of that match is not used.
                    intent.setComponent(ComponentName("com.android.phone", name))
                    try {
                        activity!!.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        RoamingMonitor.openRoamingSettings(activity)
                    }
                } else {
                    RoamingMonitor.openRoamingSettings(activity)
                }
            }
            27 -> {
                val fragment = source as NicknameDialogFragment
                val arguments = fragment.arguments
                // A retry happens only when the arguments carry service.code.to.retry.arg; missing
                // arguments or a missing code skip it.
                val code = if (arguments != null) {
                    arguments.getString("service.code.to.retry.arg")
                } else {
                    null
                }
                if (code != null) {
                    val listener = fragment.onRetryListener
                    val editor: NicknameEditor = fragment.nicknameEditor
                    val nickname: String = editor.getNickname()
                    // The nickname is read from the editor at click time, and listener!! throws if
                    // no retry listener is set while a code is present.
                    listener!!.sendRegistration(code, nickname)
                }
                // The dialog is dismissed in every case, allowing state loss so a click after the
                // state is saved still closes it.
                fragment.dismissAllowingStateLoss()
            }
            28 -> {
                // Every registered listener gets the same call with 10 and null, and an empty list
                // does nothing.
                for (callback: ArgsCallback in (source as ListenerDialog).listeners) {
                    callback.onArgs(10, null)
                }
            }
            else -> {
                // Any kind not listed above lands here, so an unknown kind must still carry an
                // AlertDialogFragment target (kind 29).
                val listener = (source as app.dialogs.AlertDialogFragment).listener
                // A null listener skips the purchase; a non-null one must be a
                // PaymentSupportedActivity or the cast throws.
                if (listener != null) {
                    (listener as PaymentSupportedActivity).startDirectPurchase()
                }
            }
        }
    }
}
