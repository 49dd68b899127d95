/*
 * Hosts one fragment named by the required extras "extra.fragment.class" and "extra.tag" inside a
 * close-title-bar layout, and creates it through fragmentFactories. The trips pager is the
 * exception: it is opened through the navigation controller's showTrip. onCreate wires up the
 * navigation controller, the edge-to-edge helper and a trip-service listener, and onDestroy undoes
 * all three. Back presses go first to the registered fragment handlers, then optionally to the
 * search back handler, then to the default behaviour. Several callbacks finish the screen or go
 * back, depending on their arguments.
 */
package com.welrira.ui.activity

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.search.SearchEventSink as BackHandler
import com.welrira.ui.activity.ExternalHostCallbacks as CallbackDispatcher
import com.welrira.ui.activity.menus.settings.ProviderServiceActivity
import com.welrira.ui.activity.menus.settings.SettingsAccountServicesActivity
import debug.DebugLog
import layouts.wrapContentViewWithStandardCloseTitleBar
import app.dialogs.LogUtils
import app.model.PackageOffer as Offer
import org.koin.android.ext.android.get
import app.recommend.ReadinessHolder
import app.permission.ServiceBoundActivity
import pl.welrira.market.R
import app.lannetra.StatusBarColorController as EdgeToEdgeHelper
import app.lannetra.BelvaDorListener as NavigationController
import trips.TripServiceListener
import app.lannetra.TripsPagerFragment

class ExternalFragmentHostActivity : ServiceBoundActivity(), CallbackDispatcher {

    private val navigationController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<NavigationController>() }
    private val edgeToEdgeHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<EdgeToEdgeHelper>() }
    private val backHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<BackHandler>() }

    private val fragmentLifecycleCallbacks = TripServiceListener(this) { finish() }

    /** The activity's log, under the name the back handling logs through. */
    private val logger: org.slf4j.Logger
        get() = log

    /**
     * Listeners told when a context service is bound, and whether it replaced another (as the map
     * screen tells its fragments).
     */
    private val serviceListeners = app.sso.ListenerRegistry(24)

    override fun getDialogClickListener(): DialogInterface.OnClickListener = createDialogClickListener()

    override fun onServiceBound(service: com.welrira.services.context.ContextService, restored: Boolean) {
        super.onServiceBound(service, restored)
        // A service counts as changed only when a different one was bound before; the first bind
        // reports false.
        val previousService = serviceListeners.currentService as com.welrira.services.context.ContextService?
        val serviceChanged = previousService != null && previousService != service
        serviceListeners.currentService = service
        // The loop runs over a copy, so listeners that register or unregister during
        // onStateChanged do not disturb it. Each entry is cast to ServiceStateListener.
        for (listener in ArrayList<Any?>(serviceListeners.listeners)) {
            (listener as app.service.callbacks.ServiceStateListener).onStateChanged(restored, service, serviceChanged)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val rootView = wrapContentViewWithStandardCloseTitleBar()
        // From API 35 (VANILLA_ICE_CREAM) the helper attaches to the wrapped root view; on earlier
        // versions it attaches to the activity itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            edgeToEdgeHelper.attach(rootView)
        } else {
            edgeToEdgeHelper.attach(this)
        }

        // If either extra is missing, onCreate throws IllegalArgumentException.
        val fragmentClass = intent.getStringExtra("extra.fragment.class")
            ?: throw IllegalArgumentException("No value for EXTRA_FRAGMENT_CLASS was passed to the activity")
        val tag = intent.getStringExtra("extra.tag")
            ?: throw IllegalArgumentException("No value for EXTRA_TAG was passed to the activity")

        // The callback looks up the hosted fragment by the same tag that showFragment commits it
        // under.
        navigationController.resultCallback = { supportFragmentManager.findFragmentByTag(tag) }
        navigationController.activity = this
        serviceListeners.register(fragmentLifecycleCallbacks)

        // A trips pager request skips its factory entry and goes to showTrip with
        // "extra.show.trip.id", which may be null.
        if (fragmentClass == TripsPagerFragment::class.java.canonicalName) {
            val tripId = intent.getStringExtra("extra.show.trip.id")
            navigationController.showTrip(tripId, true)
        } else {
            showFragment(fragmentClass, tag)
        }
    }

    fun showFragment(fragmentClass: String, tag: String) {
        // A class missing from fragmentFactories, or a factory that returns null, leaves the
        // screen unchanged. Otherwise the new fragment replaces whatever is in R.id.root.
        fragmentFactories[fragmentClass]?.let {
            it(supportFragmentManager, R.id.root)?.let { fragment ->
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.root, fragment, tag)
                transaction.commit()
            }
        }
    }

    /** The tag the hosted fragment is shown under (the "extra.tag" extra), or null when none was passed. */
    fun getFragmentTag(): String? = intent?.getStringExtra("extra.tag")

    /**
     * Shows the fragment named by the activity's extras again under its tag; [arguments], when
     * given, are added to the activity's extras first.
     */
    fun openFragment(arguments: Bundle?) {
        // Merged extras overwrite existing ones with the same key, so arguments can change the
        // fragment class or tag read below.
        if (arguments != null) intent?.putExtras(arguments)
        val fragmentClass = intent?.getStringExtra("extra.fragment.class") ?: return
        val tag = getFragmentTag() ?: return
        showFragment(fragmentClass, tag)
    }

    override fun onRequestCancelled() {
        // ignored
    }

    override fun onRequestFinished(requestCode: Int?, grantAcknowledged: Boolean) {
        // Only an acknowledged grant leaves the screen.
        if (grantAcknowledged) onBackPressed()
    }

    override fun onStateChanged(enable: Boolean) {
        if (enable) onBackPressed()
    }

    override fun onOfferSelected(offer: Offer?) {
        // With an offer, the provider screen opens over this one. Without one, account services
        // opens and this screen finishes.
        if (offer != null) ProviderServiceActivity.start(this, offer)
        else {
            SettingsAccountServicesActivity.start(this, 4, 15)
            finish()
        }
    }

    override fun createDialogClickListener(): DialogInterface.OnClickListener =
        DialogInterface.OnClickListener { _, _ -> finish() }

    override fun onRequestStarted() {}

    override fun onBackPressed() {
        DebugLog.log("EFHA oBP")
        LogUtils.traceCall(logger, null)
        LogUtils.logCallerLocation(logger)
        // Handlers are asked in order. The first one that returns true consumes the press and
        // skips everything below, including super.
        if (!fragmentBackPressedHandlers.isEmpty()) {
            for (handler in fragmentBackPressedHandlers) {
                val handled = handler.handleBackPressed()
                logger.info("$handler $handled")
                if (handled) {
                    logger.info("Handled")
                    return
                }
            }
        }
        // With the flag set, the search back handler runs and the default back behaviour still
        // follows.
        if (intent.getBooleanExtra("extra.use.back.handler", false)) {
            backHandler.handleBack()
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Undoes onCreate's wiring of the helper, the navigation controller and the listener
        // registry before the activity is destroyed.
        edgeToEdgeHelper.attach(null)
        navigationController.detach()
        serviceListeners.unregister(fragmentLifecycleCallbacks)
        super.onDestroy()
    }

    companion object {
        /**
         * Keys are canonical class names. Both factories ignore the manager and container id and
         * return a new instance.
         */
        @JvmField val fragmentFactories = mapOf<String, (FragmentManager, Int) -> Fragment?>(
            ReadinessHolder::class.java.canonicalName!! to { _: FragmentManager, _: Int -> ReadinessHolder() },
            TripsPagerFragment::class.java.canonicalName!! to { _: FragmentManager, _: Int -> TripsPagerFragment() }
        )
    }
}
