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

/**
 * The service registers itself as an entry point during construction and unregisters in onDestroy,
 * so the registry tracks it for its whole lifetime.
 */
class AndroidAutoCarAppService : CarAppService(), ServiceListener, ScopedEntryPoint {
    init {
        DebugLog.log("NCAS init " + this)
        EntryPointRegistry.registerEntryPoint(this)
    }

    private val listenerRegistry: ListenerRegistry by inject()
    private val drawableResolver: DrawableResolver by inject()
    private val notificationController: NotificationController by inject()
    private val animationFrameScheduler: AnimationFrameScheduler = AnimationFrameScheduler.instance

    init {
        DebugLog.log("AACAS i " + this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The theme is set before the base class handles the change, so drawables resolved during
        // that handling use the new configuration.
        drawableResolver.setTheme(theme)
        super.onConfigurationChanged(newConfig)
        DebugLog.log("AACAS oCC " + newConfig)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate() {
        DebugLog.log("NCAS oC start " + this)
        super.onCreate()
        val registry = listenerRegistry
        registry.enabledFlag.set(true)
        // Snapshot the weakly held listeners under the lock before notifying them.
        val snapshot = synchronized(registry.weakListeners) {
            val map = WeakHashMap<Any?, Any?>()
            for (listener in registry.weakListeners) {
                map[listener] = null
            }
            map
        }
        for (listener in snapshot.keys as Set<CarStateListener>) {
            listener.onServiceStateChanged(true)
        }
        DebugLog.log("AACAS oCI")
    }

    @Suppress("UNCHECKED_CAST")
    override fun onDestroy() {
        DebugLog.log("NCAS oD start " + this)
        // Notifications and animation frames are released before listeners are told the service
        // stopped; unregistering and super.onDestroy come last.
        notificationController.dispose()
        animationFrameScheduler.release(this, this)
        val registry = listenerRegistry
        // The flag is cleared before notifying, so a listener that checks it already sees the
        // service as stopped.
        registry.enabledFlag.set(false)
        val snapshot = synchronized(registry.weakListeners) {
            val map = WeakHashMap<Any?, Any?>()
            for (listener in registry.weakListeners) {
                map[listener] = null
            }
            map
        }
        for (listener in snapshot.keys as Set<CarStateListener>) {
            listener.onServiceStateChanged(false)
        }
        DebugLog.log("AACAS oDI")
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
}
