package k0

/** The undo state of a text field; [e] is set after each key command so the next edit starts a new undo step. */
class UndoFlag {
    @JvmField
    var e: Boolean = false
}
