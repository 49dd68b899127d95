package app.gps

import android.app.ActivityManager
import android.content.Context
import android.location.Location
import android.location.LocationManager
import app.core2.CarSession
import app.core2.RegistrationStore
import app.core2.RoamingMonitor
import app.log.ReleaseLog
import app.log.ReleaseLogHolder
import app.model.LocationFix
import app.sms.ThemeUtils
import com.google.android.material.timepicker.e_2
import com.welrira.scribe.model.LogCategory
import com.welrira.scribe.model.events.LegacyLogEvent
import concurrent.executors.NamedThreadFactory
import debug.DebugLog
import app.analytics3.ApiService
import app.analytics3.EventBus
import location3.LocationCallback2
import com.google.android.gms.common.util.Clock
import java.util.WeakHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Records when the GPS position is lost and notifies registered [TelematicsNotifier]s
 * when a position arrives.
 */
class GpsLostNotifier(
    @JvmField val context: Context,
    private val positionSource: CarSession,
    @JvmField val eventSink: ApiService,
    private val providerState: RoamingMonitor,
    private val clock: Clock
) : LocationCallback2 {

    /**
     * Weak keys let listeners be collected without unregistering; only the keys are used.
     */
    @JvmField val listeners = WeakHashMap<TelematicsNotifier, Any>()
    @JvmField var positionLossTimestamp: Long = 0
    @JvmField var unusedTimestamp: Long = 0
    @JvmField var lastFixTimestamp: Long = 0
    internal var lostSnapshot: SnapshotData? = null

    init {
        val executor = Executors.newSingleThreadScheduledExecutor(
            ThemeUtils.createPoolWithDefaults(NamedThreadFactory.helper, "GpsLostNotifier", 6)
        )
        // Runs every 3 seconds from the start on one named thread; the schedule is never cancelled
        // here.
        e_2(this, 19).also { runnable ->
            executor.scheduleAtFixedRate(runnable, 0, 3, TimeUnit.SECONDS)
        }
    }

    override fun onLocation(
        usable: Boolean,
        position: LocationFix,
        accuracy: Float,
        reset: Boolean,
        rawLocation: Location
    ) {
        // A fix with no provider maps to -1 and is ignored, as is any ordinal outside 1 to 5.
        val ordinal = position.provider?.ordinal ?: -1

        when (ordinal) {
            1, 2, 3, 4, 5 -> {}
            else -> return
        }

        synchronized(this) {
            // Any arriving fix clears the recorded loss, so the next idle tick can record a fresh
            // loss with a new snapshot.
            positionLossTimestamp = 0
            lostSnapshot = null
            snapshotData = null

            if (reset) {
                clock.javaClass
                lastFixTimestamp = System.currentTimeMillis()

                // On reset every listener is stopped before all of them get releaseLock below, so
                // stop always precedes release.
                val iterator = listeners.keys.iterator()
                while (iterator.hasNext()) {
                    iterator.next().onStop()
                }
            }

            for (listener in listeners.keys) {
                listener.releaseLock()
            }
        }
    }

    /**
     * Registers [listener] to be told when a position arrives; it is held weakly, so it need not
     * unregister.
     */
    fun addListener(listener: TelematicsNotifier) {
        synchronized(this) {
            listeners[listener] = Unit
        }
    }

    fun createSnapshot(): SnapshotData {
        val displayOn = providerState.isDisplayOn()

        val processInfo = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(processInfo)
        // Importance 100 is foreground; any value at or below it counts as a good process state.
        val goodProcessState = processInfo.importance <= 100

        val locationManager = context.getSystemService("location") as LocationManager
        val gpsEnabled = locationManager.isProviderEnabled("gps")

        return SnapshotData(displayOn, goodProcessState, gpsEnabled)
    }

    override fun onIdle() {
        // The snapshot is built outside the lock, since it queries system services.
        if ((positionSource as RegistrationStore).isRegistered()) {
            val snapshot = createSnapshot()

            synchronized(this) {
                val log: ReleaseLog = ReleaseLogHolder.releaseLog

                DebugLog.log("GLN pL ${positionLossTimestamp}")

                // A zero timestamp means no loss is recorded yet, so repeated idle calls log the
                // loss only once until a fix arrives.
                if (positionLossTimestamp == 0L) {
                    clock.javaClass
                    val now = System.currentTimeMillis()
                    positionLossTimestamp = now
                    lostSnapshot = snapshot
                    snapshotData = snapshot

                    val msg = String.format(
                        "positionLost(): positionLossTimestamp: %s, snapshotData: %s",
                        now, lostSnapshot
                    )

                    val event = LegacyLogEvent("y", LogCategory.GPS, msg)
                    (eventSink as EventBus).log(event)
                }
            }
        }
    }

    /*
     * What the periodic GPS-lost check (e_2 kind 19, scheduled above) reads: the registration
     * state of the position source, the snapshot recorded at the loss (the same as lostSnapshot)
     * and a fresh snapshot.
     */

    /** The position source as the registration state (a RegistrationStore). */
    @JvmField
    val registrationStore: Any = positionSource

    /** The snapshot recorded when the position was lost (the same as lostSnapshot); null before a loss. */
    @JvmField
    var snapshotData: SnapshotData? = null

    /** A snapshot of the device state now (same as createSnapshot). */
    fun currentSnapshot(): SnapshotData = createSnapshot()
}
