/*
 * Stateless singleton map state; every use refers to the same instance.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState

internal object AskUserToTurnOnAndAllowLocalizing : MapState()
