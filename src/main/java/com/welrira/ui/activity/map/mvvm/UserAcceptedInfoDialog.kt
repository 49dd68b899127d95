/*
 * Map event carrying NavigationStartData that must not be null; instances compare by identity.
 */
package com.welrira.ui.activity.map.mvvm

import alternatives.NavigationStartData
import app.map.MapEvent

class UserAcceptedInfoDialog(val navigationStartData: NavigationStartData) : MapEvent()
