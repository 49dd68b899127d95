package app.focus

/**
 * A request to move keyboard/D-pad focus in one direction; [code] is the Compose focus direction
 * value (1 next, 2 previous, 3 left, 4 right, 5 up, 6 down, 7 enter, 8 exit).
 */
class FocusRequest(@JvmField val code: Int)
