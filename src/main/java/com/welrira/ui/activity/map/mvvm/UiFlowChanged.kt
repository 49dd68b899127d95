package com.welrira.ui.activity.map.mvvm

import flow.UiFlow
import app.map.MapEvent

/**
 * The list may be null as well as empty.
 */
class UiFlowChanged(val flows: List<UiFlow>?) : MapEvent()
