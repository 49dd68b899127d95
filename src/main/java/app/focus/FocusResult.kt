package app.focus

/** Outcome of a focus move into or out of an embedded Android view. */
enum class FocusResult {
    /** The focus system may carry on as usual (focus moved, or there was nothing to move). */
    HANDLED,

    /** The move stops here: focus stays where the embedded view put it. */
    CONSUMED,
}
