package xh

/** Decides whether two consecutive values of a stream count as the same, so the second is skipped. */
fun interface N_2 {
    fun a(old: Any?, new: Any?): Boolean
}
