/*
 * Hosts the app's Android Auto car app service. It creates the session the head unit displays,
 * limits binding to the listed host packages and their certificate digests, and reports its
 * lifecycle to the rest of the app. onCreate and onDestroy flip ListenerRegistry.enabledFlag and
 * then tell each registered CarStateListener whether the service is running, working from a copy
 * of the listener set taken under the registry's lock. The service registers itself with
 * EntryPointRegistry during construction and unregisters in onDestroy before the superclass shuts
 * down, and configuration changes push the current theme into DrawableResolver.
 */
package com.welrira.androidauto

import app.animation.AnimationFrameScheduler
import app.animation.ServiceListener
import app.navigation.ListenerRegistry
import carstate.CarStateListener
import app.ui2.DrawableResolver
import app.lifecycle2.EntryPointRegistry
import app.lifecycle2.ScopedEntryPoint
import debug.DebugLog
import notifications.NotificationController
import androidx.car.app.CarAppService
import android.content.Intent
import android.content.res.Configuration
import java.util.WeakHashMap
import org.koin.android.ext.android.inject

class AndroidAutoCarAppService : CarAppService(), ServiceListener, ScopedEntryPoint {
    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this registration
     * happens before the injected delegates below exist and EntryPointRegistry receives the
     * instance before construction finishes.
     */
    init {
        DebugLog.log("NCAS init " + this)
        EntryPointRegistry.registerEntryPoint(this)
    }

    private val listenerRegistry: ListenerRegistry by inject()
    private val drawableResolver: DrawableResolver by inject()
    private val notificationController: NotificationController by inject()
    /**
     * Taken from the shared singleton rather than injected; onDestroy unregisters this service
     * from it, passing the service in both arguments.
     */
    private val animationFrameScheduler: AnimationFrameScheduler = AnimationFrameScheduler.INSTANCE

    init {
        DebugLog.log("AACAS i " + this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The theme is handed over before super processes the new configuration.
        drawableResolver.setTheme(theme)
        super.onConfigurationChanged(newConfig)
        DebugLog.log("AACAS oCC " + newConfig)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate() {
        DebugLog.log("NCAS oC start " + this)
        super.onCreate()
        val registry = listenerRegistry
        // Set before any listener is told, so a listener reading the flag in onServiceStateChanged
        // sees true; onDestroy sets it false at the same point.
        registry.enabledFlag.set(true)
        // Snapshot the weakly held listeners under the lock before notifying them.
        val snapshot = synchronized(registry.listeners) {
            // WeakHashMap keys do not keep listeners alive, so a listener collected between this
            // copy and the loop below simply drops out; the values stay null.
            val map = WeakHashMap<Any?, Any?>()
            for (listener in registry.listeners) {
                map[listener] = null
            }
            map
        }
        // Listeners are called after the lock is released, so one that registers or unregisters
        // from its callback changes the registry, not the copy being iterated.
        for (listener in snapshot.keys as Set<CarStateListener>) {
            listener.onServiceStateChanged(true)
        }
        DebugLog.log("AACAS oCI")
    }

    @Suppress("UNCHECKED_CAST")
    override fun onDestroy() {
        DebugLog.log("NCAS oD start " + this)
        // Teardown order: notifications disposed and the animator unregistered first, then
        // listeners told the service is gone, then the entry point removed, with super called
        // last.
        notificationController.dispose()
        animationFrameScheduler.unregisterAnimator(this, this)
        val registry = listenerRegistry
        registry.enabledFlag.set(false)
        val snapshot = synchronized(registry.listeners) {
            val map = WeakHashMap<Any?, Any?>()
            for (listener in registry.listeners) {
                map[listener] = null
            }
            map
        }
        for (listener in snapshot.keys as Set<CarStateListener>) {
            listener.onServiceStateChanged(false)
        }
        DebugLog.log("AACAS oDI")
        // Undoes the registration made in the first init block.
        EntryPointRegistry.unregisterEntryPoint(this)
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        DebugLog.log("AACAS oLM")
    }

    override fun onRebind(intent: Intent) {
        super.onRebind(intent)
        DebugLog.log("AACAS oR " + intent)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        DebugLog.log("AACAS oSC " + intent + ", " + flags + ", " + startId)
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onTaskRemoved(intent: Intent) {
        super.onTaskRemoved(intent)
        DebugLog.log("AACAS oTR " + intent)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        DebugLog.log("AACAS oTM")
    }

    /** The session the head unit shows: the app's Android Auto session (its home screen first). */
    override fun onCreateSession(): androidx.car.app.Session = app.navigation.AndroidAutoSession()

    /**
     * Only the Android Auto hosts may bind: the phone projection app and the automotive templates
     * host, each with the signing certificates the car app library lists for them.
     */
    override fun createHostValidator(): androidx.car.app.validation.HostValidator =
        androidx.car.app.validation.HostValidator.Builder(applicationContext)
            .addAllowedHost("com.google.android.projection.gearhead", "fdb00c43dbde8b51cb312aa81d3b5fa17713adb94b28f598d77f8eb89daceedf")
            .addAllowedHost("com.google.android.projection.gearhead", "70811a3eacfd2e83e18da9bfede52df16ce91f2e69a44d21f18ab66991130771")
            .addAllowedHost("com.google.android.projection.gearhead", "1975b2f17177bc89a5dff31f9e64a6cae281a53dc1d1d59b1d147fe1c82afa00")
            .addAllowedHost("com.google.android.apps.automotive.templates.host", "c241ffbc8e287c4e9a4ad19632ba1b1351ad361d5177b7d7b29859bd2b7fc631")
            .addAllowedHost("com.google.android.apps.automotive.templates.host", "dd66deaf312d8daec7adbe85a218ecc8c64f3b152f9b5998d5b29300c2623f61")
            .addAllowedHost("com.google.android.apps.automotive.templates.host", "50e603d333c6049a37bd751375d08f3bd0abebd33facd30bd17b64b89658b421")
            .build()
}
