/*
 * Abstract map state with no members, used as the base of UiFlowMoveToRequired and
 * UiFlowPopRequired.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState

abstract class TemporaryMapState : MapState()
