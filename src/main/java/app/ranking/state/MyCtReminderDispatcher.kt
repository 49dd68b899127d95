/*
 * Decides, at most once per visit to the main menu, whether to show the MyCt reminder dialog,
 * based on distance travelled. Location callbacks add each reported distance to passedDistance,
 * and leaving the map clears the per-visit flag. onNavigatedToMainMenu2 then compares the distance
 * against fixed thresholds. showMyCtDialog first fetches a parameter string through serviceClient
 * and then shows LinkDialogFragment on the main thread. Only an accepted dialog stores the
 * distance in MYCT_REMINDED_AT, so after a declined dialog the reminder can return on a later
 * visit.
 */
package app.ranking.state

import app.cache.scope.launchInScope
import account.sync.EulaRequest
import android.location.Location
import android.os.Bundle
import app.cache.scope.NcsScope
import app.core2.ResultHandler
import app.dialogs.LinkDialogFragment
import app.flow.Flavor
import app.jobs.JobExecutor
import app.model.LocationFix
import app.permission.ServiceBoundActivity
import app.settings.prefs.PackagePreferenceStore
import app.settings.prefs.SettingKey2
import app.tiles.MapLeftEventSource
import app.tiles.MapLeftListener
import app.tiles.MapLeftNotifier
import com.welrira.net.protocol.request.SettingsRequest2
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withContext
import location3.LocationCallback2
import org.slf4j.LoggerFactory
import app.community.TrafficReminder as ReminderEvents

class MyCtReminderDispatcher(val settings: PackagePreferenceStore, mapLeftNotifier: MapLeftNotifier) : NcsScope(newSingleThreadContext("MyCommunityTrafficReminderDispatcher")), ReminderEvents, LocationCallback2, MapLeftListener {
    /**
     * Set only after the dialog is accepted and never cleared by this class, so each instance
     * records at most one accepted reminder.
     */
    var alreadyReminded: Boolean = false
    /**
     * Set on every exit path of onNavigatedToMainMenu2 and cleared by onMapLeft, so the check runs
     * at most once between two map exits.
     */
    var checkedThisSession: Boolean = false
    var serviceClient: JobExecutor? = null
    /**
     * Read from preferences once at construction; this class adds to it but does not write it
     * back.
     */
    var passedDistance: Float = settings.getFloat(SettingKey2.APPLICATION_PASSED_DISTANCE)
    var firstRun: Boolean = true
    /**
     * Distance recorded at the last accepted reminder; a threshold only counts while this value is
     * below it.
     */
    var remindedAfterDistance: Int = settings.getInt(SettingKey2.MYCT_REMINDED_AT)
    /** While set, location updates add nothing to passedDistance (SetFlagTrueContinuation sets it). */
    @JvmField
    var distancePaused: Boolean = false
    /** The job host handed in by AssignModelContinuation. */
    @JvmField
    var jobHost: app.jobs.JobHost? = null
    /** The activity shown while the map is on screen (the start-up flow binds it when the map is reached). */
    @JvmField
    var boundActivity: android.app.Activity? = null

    /** Remembers the activity now showing the map (StartFlowAction, on reaching the map). */
    fun bindActivity(activity: android.app.Activity) {
        boundActivity = activity
    }

    init {
        (mapLeftNotifier as MapLeftEventSource).registerListener2(this)
    }

    override fun onMapLeft() {
        LOG.info("onLeftMap()")
        launchInScope {
            checkedThisSession = false
        }
    }

    fun onNavigatedToMainMenu2(activity: ServiceBoundActivity) {
        LOG.info("onNavigatedToMainMenu($activity)")
        launchInScope {
            if (Flavor.ORANGE.isActive) {
                checkedThisSession = true
                return@launchInScope
            }
            LOG.info(
                "shouldRemind() passedDistance: $passedDistance, remindedAfterPassedDistance: $remindedAfterDistance" +
                    ", alreadyBeenInMainMenuInThisAppInstance: $checkedThisSession" +
                    ", INDIVIDUAL_CT_AGREEMENT: ${settings.getBoolean(SettingKey2.INDIVIDUAL_CT_AGREEMENT)}" +
                    ", alreadyRemindedInThisAppInstance: $alreadyReminded"
            )
            if (checkedThisSession || settings.getBoolean(SettingKey2.INDIVIDUAL_CT_AGREEMENT) || alreadyReminded) {
                checkedThisSession = true
                return@launchInScope
            }
            // first distance threshold passed but not yet reminded about
            val threshold = listOf(50, 200, 500).firstOrNull { passedDistance > it && remindedAfterDistance < it }
            if (threshold == null) {
                checkedThisSession = true
                return@launchInScope
            }
            LOG.info("shouldRemind() threshold: $threshold")
            // await suspends until the user answers; a false result records nothing but still
            // marks this visit as checked.
            if (showMyCtDialog(this@MyCtReminderDispatcher, activity).await()) {
                alreadyReminded = true
                remindedAfterDistance = passedDistance.toInt()
                settings.putInt(SettingKey2.MYCT_REMINDED_AT, remindedAfterDistance)
            }
            checkedThisSession = true
        }
    }

    override fun onLocation(isValid: Boolean, position: LocationFix, distance: Float, isMoving: Boolean, rawLocation: Location) {
        launchInScope {
            if (!distancePaused) passedDistance += distance
        }
    }

    companion object {
        @JvmField
        val LOG = LoggerFactory.getLogger(MyCtReminderDispatcher::class.java)

        /** The same logger as LOG (the name the start-up flow uses). */
        @JvmField
        val logger = LOG

        /**
         * The lock wait blocks the calling thread itself, not just the coroutine, until a value
         * arrives. Only the dialog part moves to the main thread. The returned deferred completes
         * only when the dialog reports a result.
         */
        @JvmStatic
        suspend fun showMyCtDialog(myCtReminderDispatcher: MyCtReminderDispatcher, serviceBoundActivity: ServiceBoundActivity): CompletableDeferred<Boolean> {
            val result = CompletableDeferred<Boolean>()
            var eulaParam = ""
            val serviceClient = myCtReminderDispatcher.serviceClient
            if (serviceClient != null) {
                val reentrantLock = ReentrantLock()
                val newCondition = reentrantLock.newCondition()
                val valueHolder = refs.StringHolder()
                if (!serviceClient.submitJob(ResultHandler(reentrantLock, valueHolder, newCondition), EulaRequest(2, SettingsRequest2.Setting.MY_CT), null)) {
                    // When submitJob returns false, an empty value is set at once, so the wait
                    // loop below ends without any callback.
                    valueHolder.value = ""
                }
                // blocks until the request callback delivers the value
                reentrantLock.lock()
                try {
                    // Looping on null also absorbs spurious Condition.await wake-ups; on exit the
                    // value is non-null, which the !! below relies on.
                    while (valueHolder.value == null) {
                        newCondition.await()
                    }
                } finally {
                    reentrantLock.unlock()
                }
                val value = valueHolder.value
                eulaParam = value!!
            }
            // Without a serviceClient the dialog receives an empty eula parameter.
            val linkDialogFragment = LinkDialogFragment()
            val bundle = Bundle()
            bundle.putString("info.eula_param", eulaParam)
            linkDialogFragment.setArguments(bundle)
            withContext(Dispatchers.Main) {
                linkDialogFragment.onResult = { accepted -> result.complete(accepted) }
                linkDialogFragment.show(serviceBoundActivity.supportFragmentManager, null)
            }
            return result
        }
    }
}
