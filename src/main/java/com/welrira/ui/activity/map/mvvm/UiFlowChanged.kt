/*
 * Map event carrying an optional list of Step2 values, imported here under the alias UiFlow.
 */
package com.welrira.ui.activity.map.mvvm

import app.flow.Step2 as UiFlow
import app.map.MapEvent

class UiFlowChanged(val flows: List<UiFlow>?) : MapEvent()
