@file:JvmName("Test")

package com.welrira.telematics_data_collector.protocol

// Raw transition codes: 0 is an enter transition, 1 an exit transition.
fun transitionTypeFrom(transition: ActivityTransitionEventHolder): TransitionType =
    when (transition.transitionType) {
        // Any other code, negatives included, yields UNKNOWN rather than throwing.
        0 -> TransitionType.ENTER
        1 -> TransitionType.EXIT
        else -> TransitionType.UNKNOWN
    }
