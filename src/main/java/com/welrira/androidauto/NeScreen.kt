/*
 * Base class for car screens: NeScreen tags each screen with a ScreenType and keeps a set of
 * ScreenListener objects that notifyListeners calls on demand. It also holds the route arguments
 * last passed to it and redraws the screen whenever they change.
 */
package com.welrira.androidauto

import androidx.annotation.UiThread
import androidx.car.app.Screen
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import debug.DebugLog as AnalyticsLog
import app.support.NavigationData as RichArgument
import app.navigation.CarContextContainer
import car.ScreenType
import r.ScreenListener

@UiThread
abstract class NeScreen(
    carContextContainer: CarContextContainer,
    val screenType: ScreenType
) : Screen(carContextContainer.carContext()), DefaultLifecycleObserver {

    /**
     * A HashSet, so a listener added twice is registered once, and the order of calls is not
     * defined.
     */
    private val listeners = HashSet<ScreenListener>()
    var routeArguments: Set<RichArgument>? = null
        private set

    fun addListener(listener: ScreenListener) {
        AnalyticsLog.log("ANDAUT NeS aLTL $listener")
        listeners.add(listener)
    }

    fun notifyListeners() {
        AnalyticsLog.log("ANDAUT NeS nLTL")
        listeners.forEach { it.onChanged() }
    }

    fun updateRouteArguments(arguments: Set<RichArgument>) {
        AnalyticsLog.log("ANDAUT NeS sRA $this")
        arguments.forEach {
            AnalyticsLog.log("ANDAUT NeS sRA ${it.type.name} : ${it.value.toString().substringAfterLast('.')}, ")
        }
        // Stores a copy, so later changes to the caller's set do not change these arguments;
        // invalidate then asks the host for a fresh template.
        routeArguments = HashSet(arguments)
        invalidate()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        AnalyticsLog.log("ANDAUT NeS oD $owner")
        // After onDestroy, routeArguments reads null.
        routeArguments = null
    }
}
