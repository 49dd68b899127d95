package l7

/** Drawable ids of the icons the car screens show, by warning type; 0 when there is none. */
fun interface IconProvider {
    fun iconFor(warningType: Int): Int
}
