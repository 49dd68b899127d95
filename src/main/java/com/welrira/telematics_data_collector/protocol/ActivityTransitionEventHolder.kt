/*
 * Copies transition and activity type codes out of a Play Services ActivityTransitionEvent.
 */
package com.welrira.telematics_data_collector.protocol

import com.google.android.gms.location.ActivityTransitionEvent

class ActivityTransitionEventHolder(private val activityTransitionEvent: ActivityTransitionEvent) {

    /**
     * Both values are read once, at construction.
     */
    val transitionType: Int = activityTransitionEvent.transitionType

    val activityType: Int = activityTransitionEvent.activityType

}
