package textalign

import androidx.compose.ui.text.style.TextAlign

/**
 * Text alignments by the int value Compose stores them as, for the app's Java code, which cannot
 * create Compose's TextAlign (a Kotlin value class) itself.
 */
object TextAligns {

    /** 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End; any other value is Unspecified. */
    @JvmStatic
    @JvmName("of")
    fun of(value: Int): TextAlign? = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
}
