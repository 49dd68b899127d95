/*
 * Temporary map state naming a target of type FlowStepType, which this file aliases as UiFlow. Two
 * instances are equal only when they hold the same target object.
 */
package com.welrira.ui.activity.map.mvvm

import app.flow.FlowStepType as UiFlow

class UiFlowMoveToRequired(val target: UiFlow) : TemporaryMapState() {
    /**
     * Always true, so it never tells two instances apart in equals or hashCode.
     */
    val required = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiFlowMoveToRequired) return false

        return this.target === other.target && this.required == other.required
    }

    override fun hashCode(): Int = 31 * target.hashCode() + required.hashCode()
}
