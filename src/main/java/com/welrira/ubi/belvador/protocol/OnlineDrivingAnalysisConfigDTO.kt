/*
 * Online driving analysis settings, disabled by default, with default parameter and presentation
 * objects.
 */
package com.welrira.ubi.belvador.protocol

data class OnlineDrivingAnalysisConfigDTO(
        var enabled: Boolean = false,
        var parameters: ODAParametersDTO = ODAParametersDTO(),
    var presentation: ODAPresentationDTO = ODAPresentationDTO()
)
