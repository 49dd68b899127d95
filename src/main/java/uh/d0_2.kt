package uh

/** Something a merged function reference hands a failure to ([l] takes the cause). */
interface d0_2 {
    fun l(cause: Throwable)
}
