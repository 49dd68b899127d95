package clicks

/** A click handler that forwards to [target] (the kind only tells the call sites apart). */
class ClickForwarder(@Suppress("unused") private val kind: Int, private val target: () -> Unit) : () -> Unit {
    override fun invoke() {
        target()
    }
}
