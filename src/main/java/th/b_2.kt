package th

/** Markers of the app's persistent collections: a marks the end of an element chain (no element). */
object b_2 {
    @JvmField
    val a: Any = Any()
}
