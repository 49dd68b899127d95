package payloads

/** A piece of work data handed to a [processing.Processor]. */
interface Payload
