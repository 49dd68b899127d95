/*
 * Map event holding a nullable ShareAction menu item for the handler.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.map.ShareAction

internal class LocMenuItemClicked(val menuItem: ShareAction?) : MapEvent()
