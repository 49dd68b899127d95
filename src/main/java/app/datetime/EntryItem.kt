package app.datetime

/** Maps each value of a stream to the value sent downstream (the transform of a map operator). */
fun interface EntryItem {
    suspend fun map(value: Any?): Any?
}
