/*
 * Map event carrying an optional Android resources theme; instances compare by identity.
 */
package com.welrira.ui.activity.map.mvvm

import android.content.res.Resources
import app.map.MapEvent

class ThemeChanged(val theme: Resources.Theme?) : MapEvent()
