/*
 * Carries the version, brand and locale used to request a localized release note.
 */
package com.welrira.garcon.protocol.request

import com.welrira.garcon.model.Brand

data class GetLocalizedReleaseNoteRequest(
    val version: String,
    val brand: Brand,
    val locale: String,
)
