/*
 * Physical activity detection settings with defaults, also readable through plain accessor
 * functions.
 */
package com.welrira.ubi.belvador.protocol

data class PhysicalActivityDetectionConfigDTO(
        val detectionsLimit: Int = 3,
        val detectionFrequency: Long = 100L,
        val transitionsEnabled: Boolean = true
) {
    /**
     * Returns transitionsEnabled under a different name.
     */
    fun activityTransitionsEnabled() = transitionsEnabled

    fun detectionFrequency() = detectionFrequency

    fun detectionsLimit() = detectionsLimit
}
