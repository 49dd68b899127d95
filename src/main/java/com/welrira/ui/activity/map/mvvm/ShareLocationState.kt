/*
 * Map state pairing an optional job handler with an optional sharing owner; two states are equal
 * when both fields are equal, and nulls match nulls.
 */
package com.welrira.ui.activity.map.mvvm

import app.activity.jobs.ActivityJobHandler
import app.activity.jobs.SharingPointOwner
import app.map.MapState

class ShareLocationState(val location: ActivityJobHandler?, val sharingMode: SharingPointOwner?): MapState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareLocationState) return false
        if (location != other.location) return false
        if (sharingMode != other.sharingMode) return false
        return true
    }

    /**
     * The 31-multiplier combination counts null fields as 0; with both fields null the hash is
     * 31*0+0=0, which agrees with equals.
     */
    override fun hashCode(): Int = 31 * (location?.hashCode() ?: 0) + (sharingMode?.hashCode() ?: 0)
}
