/*
 * Map event with an empty constructor and no stored properties.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

internal class BackPressed : MapEvent()
