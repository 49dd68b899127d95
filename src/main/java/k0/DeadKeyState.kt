package k0

/** The accent of a dead key typed last, waiting to combine with the next character ([a]; null if none). */
class DeadKeyState {
    @JvmField
    var a: Int? = null
}
