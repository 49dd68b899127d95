/*
 * Kinds of activity transition; transitionTypeFrom yields UNKNOWN for any raw code other than 0 or
 * 1.
 */
package com.welrira.telematics_data_collector.protocol

enum class TransitionType {
    ENTER, EXIT, UNKNOWN
}
