/*
 * Map event carrying a nullable NavigationStartData; it can be built with null.
 */
package com.welrira.ui.activity.map.mvvm

import alternatives.NavigationStartData
import app.map.MapEvent

internal class LoadingInitialRoutesFinished(val navigationStartData: NavigationStartData?) : MapEvent()
