/*
 * Holds a Uri with a boolean flag and gives the pair value equality, so two triggers match only
 * when both fields match.
 */
package app.constraints

import android.net.Uri

class ContentUriTrigger(
    val b: Boolean,
    val a: Uri
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || ContentUriTrigger::class != other::class) return false
        val that = other as ContentUriTrigger
        return if (a != that.a) false else b == that.b
    }

    override fun hashCode(): Int {
        return 31 * a.hashCode() + b.hashCode()
    }
}
