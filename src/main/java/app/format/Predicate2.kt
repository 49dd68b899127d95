package app.format

/** A yes/no test on one value. */
fun interface Predicate2 {
    fun test(value: Any?): Boolean
}
