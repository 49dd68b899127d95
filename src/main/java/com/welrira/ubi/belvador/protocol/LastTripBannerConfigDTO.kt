/*
 * Banner settings that default to enabled and shown, with a refresh period of 60.
 */
package com.welrira.ubi.belvador.protocol

data class LastTripBannerConfigDTO(
    val enabled: Boolean = true,
    val shownByDefault: Boolean = true,
    val refreshPeriodS: Int = 60
)
