package common

import app.navigation.InformationScreenData
import app.support.ArgumentKey
import app.support.NavigationData

/**
 * The information-screen data among a screen's rich arguments: the value of the first
 * INFORMATION_SCREEN_DATA entry found (the set's order is unspecified), or null when there is none.
 */
fun findInformationData(arguments: Set<NavigationData>): InformationScreenData? =
    arguments.firstOrNull { it.type == ArgumentKey.INFORMATION_SCREEN_DATA }?.value as? InformationScreenData
