package com.welrira.androidauto

import car.ScreenType

/** Opens a screen of the kind with no arguments. */
fun app.navigation.ScreenManager.open(type: ScreenType) {
    openScreen(type)
}

/** Opens a screen of the kind with the given arguments (as [app.navigation.ScreenManager.navigateTo]). */
fun app.navigation.ScreenManager.openWithArguments(type: ScreenType, arguments: Set<*>) {
    val target = if (type == ScreenType.SoundSettings) app.navigation.ScreenType.Settings
    else app.navigation.ScreenType.valueOf(type.name)
    navigateTo(target, arguments)
}
