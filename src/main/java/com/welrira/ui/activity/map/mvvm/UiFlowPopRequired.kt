/*
 * Temporary map state holding a set of UiFlowPath entries, with equality and hash taken from the
 * set contents.
 */
package com.welrira.ui.activity.map.mvvm

class UiFlowPopRequired(val entries: Set<UiFlowPath>) : TemporaryMapState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiFlowPopRequired) return false
        if (entries != other.entries) return false

        return true
    }

    override fun hashCode(): Int {
        return entries.hashCode()
    }

    /**
     * The no-argument constructor starts with an empty HashSet, so any two such instances are
     * equal.
     */
    constructor() : this(hashSetOf())
}
