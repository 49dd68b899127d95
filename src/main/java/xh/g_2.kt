package xh

/** Receives the values of a collected [f_2] stream; [a] takes one value. */
fun interface g_2 {
    suspend fun a(value: Any?)
}
