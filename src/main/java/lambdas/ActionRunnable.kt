package lambdas

/** Runs [action] when posted to a handler; [kind] tells the posting sites apart in traces. */
class ActionRunnable(val kind: Int, private val action: () -> Unit) : Runnable {
    override fun run() {
        action()
    }
}
