/*
 * Drives car-screen warnings for a session. start launches a main-thread coroutine that collects
 * the provider's confirmations through ConnectionCollector, and it subscribes to the provider's
 * completed flag. stop cancels both and flushes. The WarningTemplateHolder's pendingCount links
 * the alert ids handed out in sIT to the ones flush dismisses. Most paths end by invalidating the
 * AppManager so the host asks for fresh templates.
 */
package app.session

import androidx.car.app.AppManager
import androidx.car.app.model.Alert
import androidx.car.app.model.CarIcon
import androidx.car.app.model.CarText
import androidx.core.graphics.drawable.IconCompat
import app.compose.ActionRunner
import app.log.ReleaseLog
import app.log.ReleaseLogHolder
import app.cache.scope.NcsScope
import app.navigation.CarContextContainer
import app.route5.WarningsViewModel
import app.ui.ObservableCallback
import app.util2.InteropUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job as p0

class CarSessionManager(
    val carHost: CarContextContainer,
    val provider: WarningsViewModel,
    val screen: WarningTemplateHolder
) {
    private val scope: NcsScope

    /**
     * Set by start and cleared by stop; both methods key off it to tell whether the manager is
     * active.
     */
    private var job: p0? = null
    private var subscription: ObservableCallback? = null

    init {
        // Main.immediate runs the collection on the main thread, without a redispatch when already
        // there.
        scope = NcsScope(Dispatchers.Main.immediate)
    }

    /** Collects the confirmations until they complete or the job is cancelled. */
    @Suppress("UNCHECKED_CAST")
    private val collectConnections: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
        ConnectionCollector(this@CarSessionManager).collect()
    }

    fun start() {
        ReleaseLogHolder.releaseLog.debug("WAP sta")
        if (job != null) {
            ReleaseLogHolder.releaseLog.debug("WAP sta called start on already active manager")
            return
        }
        job = NcsScope.launchInScope(
            scope,
            null,
            collectConnections as Function2<Any?, Any?, Any?>,
            3
        )
        // Any change of the completed flag, whatever its value, invalidates the app; the callback
        // is kept so stop can remove it.
        subscription = InteropUtils.observeBindingLazy(provider.getCompletedFlag()) { value ->
            invalidateApp()
        }
    }

    fun stop() {
        ReleaseLogHolder.releaseLog.debug("WAP sto")
        // Without an active job stop returns early, so flush and invalidate are skipped too.
        val job = this.job ?: return
        job.cancel(null)
        val sub = this.subscription
        if (sub != null) {
            provider.getCompletedFlag().removeOnPropertyChangedCallback(sub)
        }
        this.job = null
        this.subscription = null
        flush()
    }

    private fun showAlert(message: String, title: String, iconRes: Int) {
        val carContainer = carHost.carContext!!
        // Alerts need car API level 5 or higher; on older hosts the request is dropped.
        if (carContainer.carAppApiLevel >= 5) {
            sIT(::invalidateApp, message, title, iconRes)
        }
    }

    private fun sIT(
        onDismiss: () -> Unit,
        title: String,
        message: String,
        iconRes: Int
    ) {
        val manager = screen
        ReleaseLogHolder.releaseLog.debug("WA sIT")
        val log = ReleaseLogHolder.releaseLog
        if (manager.canSkipWarning()) {
            return
        }
        val action = WarningTemplateHolder.createWarningAction(
            manager,
            0x7f1304c7,
            null,
            ActionRunner(9, manager, onDismiss),
            2
        )
        // Ids start at 3 and grow per alert: with pendingCount 0 this alert gets id 3 and leaves
        // the count at 1.
        val builder = Alert.Builder(manager.pendingCount++ + 3, CarText.create(title), ALERT_DURATION_MS)
        val carText = CarText.create(message)
        builder.setSubtitle(carText)
        val icon = IconCompat.createWithResource(manager.host.carContext!!, iconRes)
        val carIcon = CarIcon.Builder(icon).build()
        builder.setIcon(carIcon)
        builder.addAction(action)
        val alert = builder.build()
        // alertShown is only recorded when featureEnabled is set; the alert is shown either way.
        if (manager.featureEnabled) {
            manager.alertShown = true
        }
        manager.carService.showAlert(alert)
    }

    private fun invalidateApp() {
        val carContainer = carHost.carContext!!
        (carContainer.getCarService("app") as AppManager).invalidate()
    }

    fun flush() {
        val manager = screen
        if (!manager.canSkipWarning()) {
            val alert = manager.carService
            alert.dismissAlert(1)
            // pendingCount + 2 is the id of the newest alert: after one alert the count is 1, so
            // id 3 is dismissed.
            alert.dismissAlert(manager.pendingCount + 2)
            manager.pendingCount = 0
        }
        invalidateApp()
    }

    companion object {
        /** How long an alert stays up when flush does not dismiss it earlier. */
        private const val ALERT_DURATION_MS = 10_000L

        @JvmStatic
        fun showAlert(
            manager: CarSessionManager,
            message: String,
            title: String,
            iconRes: Int
        ) {
            manager.showAlert(message, title, iconRes)
        }
    }
}
