package com.welrira.androidauto

import app.support.NavigationData
import car.ScreenType

/*
 * Members the search screen reads, under its names, on the classes that hold them.
 */

/** Removes the arguments that match; the screen's arguments are its own copy, so they can change. */
fun Set<NavigationData>.removeIf(predicate: (NavigationData) -> Boolean): Boolean {
    @Suppress("UNCHECKED_CAST")
    return (this as MutableSet<NavigationData>).removeAll(predicate)
}

/** Takes the car screen off the host's screen stack. */
fun app.navigation.ScreenManager.removeScreen(screen: NeScreen) {
    screen.finish()
}

/** Opens a screen of the kind with the given arguments on top of the stack. */
fun app.navigation.ScreenManager.pushScreen(type: ScreenType, arguments: Set<*>) {
    openWithArguments(type, arguments)
}
