/*
 * Feature switches, all off by default except distractionEnabled, which starts true.
 */
package com.welrira.ubi.belvador.protocol

data class OptionalFeaturesDTO(
        var debugControls: Boolean = false,
        var distractionEnabled: Boolean = true,
        var showDistractions: Boolean = false,
        var showAccidents: Boolean = false
)
