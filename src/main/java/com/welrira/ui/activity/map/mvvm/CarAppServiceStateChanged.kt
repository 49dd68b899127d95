/*
 * Map event with no constructor parameters and no properties.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

internal class CarAppServiceStateChanged : MapEvent()
