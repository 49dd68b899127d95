/*
 * Holds one release note: version, brand, text above and below a feature list, all defaulting to
 * empty or null.
 */
package com.welrira.garcon.protocol.response

import com.welrira.garcon.model.Brand

data class LocalizedReleaseNote(
    var version: String = "",
    var brand: Brand? = null,
    var upperContent: String = "",
    var features: List<String> = emptyList(),
    var lowerContent: String = "",
)
