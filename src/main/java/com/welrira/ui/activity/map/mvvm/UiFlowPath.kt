/*
 * Map state holding a mutable list of Step2 flow steps, with equality and hash taken from the list
 * contents. Changing the list after an instance is placed in a set changes its hash.
 */
package com.welrira.ui.activity.map.mvvm

import app.flow.Step2 as UiFlow
import app.map.MapState

class UiFlowPath(val path: MutableList<UiFlow>) : MapState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiFlowPath) return false
        if (path != other.path) return false

        return true
    }

    override fun hashCode(): Int {
        return path.hashCode()
    }
}
