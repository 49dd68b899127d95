/*
 * Holds three mutable detection tuning values, all defaulted and never range-checked here.
 */
package com.welrira.telematics_data_collector.protocol

data class AutoDetectionConfig(
  var minForce: Double = 1.0,
  var minDuration: Long = 0,
  var smoothingAlpha: Double = 1.0
) {
}
