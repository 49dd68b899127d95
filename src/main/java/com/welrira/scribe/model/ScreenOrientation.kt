/*
 * Turns an orientation log tag into a ScreenOrientation by exact match, with UNKNOWN for any other
 * tag.
 */
package com.welrira.scribe.model

enum class ScreenOrientation(val logTag: String) {
    PORTRAIT("ORIENTATION_PORTRAIT"),
    LANDSCAPE("ORIENTATION_LANDSCAPE"),
    UNKNOWN("");

    companion object {
        fun fromTag(logTag: String): ScreenOrientation =
            entries.firstOrNull { it.logTag == logTag } ?: UNKNOWN
    }
}
