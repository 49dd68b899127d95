/*
 * Map state declared as an object, so only one instance exists.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState

internal object BubbleMenuMapRepairConfirmationDialog : MapState()
