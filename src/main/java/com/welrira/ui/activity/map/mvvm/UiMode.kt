/*
 * Map state pairing a nullable int mode with a boolean flag; two states are equal only when both
 * fields match.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState

class UiMode(val mode: Int?, val flag: Boolean) : MapState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiMode) return false
        if (this.mode != other.mode) return false
        if (this.flag != other.flag) return false

        return true
    }

    /**
     * For example, mode 2 with flag true gives 31*2+1231=1293; a null mode contributes 0.
     */
    override fun hashCode(): Int = 31 * (mode?.hashCode() ?: 0) + flag.hashCode()
}
