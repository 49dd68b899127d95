/*
 * Score ranks declared LOW to HIGH, so ordinals and comparisons follow that order.
 */
package com.welrira.ubi.belvador.protocol

enum class ScoreRank {
    LOW, MEDIUM, HIGH
}
