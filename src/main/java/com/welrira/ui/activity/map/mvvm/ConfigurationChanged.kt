/*
 * Map event holding the Resources.Theme passed in when it is built.
 */
package com.welrira.ui.activity.map.mvvm

import android.content.res.Resources
import app.map.MapEvent

internal class ConfigurationChanged(val theme: Resources.Theme) : MapEvent()
