package com.welrira.telematics_data_collector.protocol

import activity.PhysicalActivitySample

/**
 * Always fails with a NullPointerException.
 */
fun PhysicalActivitySample.physicalActivityDTO(): PhysicalActivityDTO =
    throw NullPointerException()
