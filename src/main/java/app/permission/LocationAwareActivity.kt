/*
 * An abstract base activity that checks, after each resume, whether the gps provider is off while
 * GPS is required, and remembers across recreation whether that check should be skipped.
 * onCreate(Bundle) builds a GpsMonitor from a main-looper Handler, a CallbackDispatcher, a
 * GpsStateHolder and a BottomPanelHolder. onResume attaches a new RouteObserver to that monitor
 * and wraps the monitor with this activity in a GpsSubscription, which onPause drops. onPostResume
 * runs the check on a main-dispatcher scope, and its result becomes the skip flag that
 * onSaveInstanceState writes under "ignore.gps.dialog" and both restore paths read back.
 * Registration results and GPS state changes end in onCheckFinished, the hook subclasses override.
 */
package app.permission

import app.cache.scope.launchInScope
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import result.ActivityResult
import app.model.PackageOffer
import app.dialogs.GpsStateListener
import app.favourites.GpsStateHolder
import app.favourites.GpsMonitor
import app.favourites.GpsSubscription
import app.map.startup.CallbackDispatcher
import app.core3.BottomPanelHolder
import app.cache.scope.NcsScope
import app.adid.RouteObserver
import com.welrira.ui.activity.core.RegistrationCheckActivity
import com.welrira.ui.activity.menus.settings.ProviderServiceActivity

abstract class LocationAwareActivity : CommonWorkflowActivity(), GpsStateListener {
    /**
     * Once true, onPostResume skips the GPS check; an unhandled activity result also sets it.
     */
    private var ignoreGpsDialog: Boolean = false
    private var stateHolder: GpsStateHolder? = null
    private var gpsMonitor: GpsMonitor? = null
    private var gpsSubscription: GpsSubscription? = null

    /** The screen's current GPS subscription: set on resume, null while paused. */
    val currentGpsSubscription: GpsSubscription?
        get() = gpsSubscription

    protected val scope: NcsScope = NcsScope(kotlinx.coroutines.Dispatchers.Main)

    /**
     * Awaits gpsController and returns true only when the gps provider is disabled and gpsRequired
     * holds; otherwise it returns false without awaiting. Because the result is stored as the skip
     * flag, one prompt stops the checks on later resumes.
     */
    suspend fun checkGpsEnabled(): Boolean {
        val locationManager = getSystemService("location") as LocationManager
        if (!locationManager.isProviderEnabled("gps") && gpsRequired) {
            gpsController.awaitGpsTimeout()
            return true
        }
        return false
    }

    open fun onCheckFinished() {}

    open fun isGpsDialogIgnored(): Boolean {
        return ignoreGpsDialog
    }

    final override fun onRegistrationResult(regId: Int?, flag: Boolean) {
        // A null id, 14 or 10 first opens RegistrationCheckActivity; every case then calls
        // onCheckFinished.
        if (regId == null || regId == 14 || regId == 10) {
            val intent = Intent(this, RegistrationCheckActivity::class.java)
            startActivity(intent)
            onCheckFinished()
        } else {
            onCheckFinished()
        }
    }

    final override fun onGpsStopped() {}

    final override fun onProviderRequest(offer: PackageOffer) {
        ProviderServiceActivity.start(this, offer)
    }

    final override fun onGpsStateChanged(enabled: Boolean) {
        onCheckFinished()
    }

    final override val gpsActivity: CommonWorkflowActivity get() = this

    final override fun handleUnhandledResult(requestCode: Int, activityResult: ActivityResult): Boolean {
        // Any result reaching this handler sets the skip flag, and the method reports false for
        // every request code.
        ignoreGpsDialog = true
        return false
    }

    final override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        if (savedInstanceState != null) {
            ignoreGpsDialog = savedInstanceState.getBoolean("ignore.gps.dialog", false)
        }
    }

    override fun onPause() {
        // Cleared before super.onPause, so currentGpsSubscription reads null while paused.
        gpsSubscription = null
        super.onPause()
    }

    final override fun onPostResume() {
        super.onPostResume()
        scope.launchInScope {
            // The check runs only while the flag is false, so a stored true is never reset here.
            if (!isGpsDialogIgnored()) {
                ignoreGpsDialog = checkGpsEnabled()
            }
        }
    }

    final override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        ignoreGpsDialog = savedInstanceState.getBoolean("ignore.gps.dialog", false)
    }

    final override fun onResume() {
        // The monitor comes from onCreate(Bundle); this throws if it was not built.
        val monitor = gpsMonitor!!
        val dc = RouteObserver()
        monitor.adTracker = dc
        // Each resume gets a new subscription and a new RouteObserver on the same monitor, both
        // set up before super.onResume runs.
        gpsSubscription = GpsSubscription(monitor, this)
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("ignore.gps.dialog", isGpsDialogIgnored())
    }

    final override fun onGpsStarted() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val resources = resources
        stateHolder = GpsStateHolder(8)
        val looper = Looper.getMainLooper()
        val handler = Handler(looper)
        val dispatcher = CallbackDispatcher(this, 14)
        val holder3 = stateHolder
        val holder = BottomPanelHolder(this, 17)
        val monitor = GpsMonitor(handler, dispatcher, holder3, holder)
        gpsMonitor = monitor
    }
}
