/*
 * Wraps a Play services DetectedActivity, copying its confidence and type into plain Int
 * properties once, at construction.
 */
package com.welrira.telematics_data_collector.protocol

import com.google.android.gms.location.DetectedActivity

class DetectedActivityHolder(detectedActivityParam: DetectedActivity) {
  private val detectedActivity = detectedActivityParam;
  val confidence: Int = detectedActivityParam.confidence;
  val type: Int = detectedActivityParam.type;
}
