package N0

/**
 * A focus move direction by its number: 1 next, 2 previous, 3 left, 4 right, 5 up, 6 down, 7 enter,
 * 8 exit (the numbering of compose's FocusDirection).
 */
class b_2(@JvmField val a: Int)
