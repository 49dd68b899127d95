package processing

import payloads.Payload

/** Handles one [Payload] at a time. */
fun interface Processor {
    fun process(payload: Payload)
}
