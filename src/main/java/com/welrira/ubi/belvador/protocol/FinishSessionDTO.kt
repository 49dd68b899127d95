/*
 * Holds a single flag for finishing a session, false by default.
 */
package com.welrira.ubi.belvador.protocol

data class FinishSessionDTO(
    val blockContinuation: Boolean = false
)
