/*
 * Lists the three kinds of feedback that a FeedbackDTO can carry.
 */
package com.welrira.ubi.belvador.protocol

enum class FeedbackType {
    SPEED_LIMIT,
    ACCELERATION,
    DISTRACTION
}
