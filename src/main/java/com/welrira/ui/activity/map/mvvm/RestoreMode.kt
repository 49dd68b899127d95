/*
 * Internal MapState singleton without fields, reachable only inside the module.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState

internal object RestoreMode : MapState()
