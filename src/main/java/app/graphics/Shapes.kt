package app.graphics

import app.drawing.RectangleShape

/** Shapes shared by the app's composables. */
object Shapes {
    /** The plain rectangle: backgrounds and indicators without rounded corners. */
    @JvmField
    val RECTANGLE = RectangleShape()
}
