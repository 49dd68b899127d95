package xh

/** A cold asynchronous stream: [b] collects it, sending each value to the given collector. */
interface f_2 {
    suspend fun b(g: g_2)
}
