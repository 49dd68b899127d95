package o0

/**
 * A text field value being changed by one key command: the command moves the selection [f] and
 * may replace the text [g]; afterwards the caller compares both with the original value.
 */
class K_2(
    value: v1.y_2,
    @JvmField val offsetMapping: Any?,
    @JvmField val selectionManager: Any?,
    @JvmField val state: Any?
) {
    @JvmField
    var f: Long = value.b

    @JvmField
    var g: Any? = value.a
}
