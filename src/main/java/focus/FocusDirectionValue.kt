package focus

/**
 * A focus move direction by Compose's FocusDirection numbering: 1 next, 2 previous, 3 left,
 * 4 right, 5 up, 6 down, 7 enter, 8 exit.
 */
class FocusDirectionValue(val value: Int) {
    override fun equals(other: Any?): Boolean = other is FocusDirectionValue && other.value == value

    override fun hashCode(): Int = value

    override fun toString(): String = when (value) {
        1 -> "Next"
        2 -> "Previous"
        3 -> "Left"
        4 -> "Right"
        5 -> "Up"
        6 -> "Down"
        7 -> "Enter"
        8 -> "Exit"
        else -> "Invalid FocusDirection"
    }
}
