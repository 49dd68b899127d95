package loading

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Modifiers of content that is still loading. */
object LoadingModifiers {
    /** The colour of the loading placeholder: a translucent grey. */
    val PLACEHOLDER_COLOR = Color(0x1F000000)

    /**
     * The modifier with the loading placeholder (a translucent grey shape) behind its content.
     * changed is the caller's packed flags; the placeholder is stateless.
     */
    @JvmStatic
    fun placeholder(modifier: Modifier, shape: Shape, composer: runtime.Composer, changed: Int): Modifier =
        modifier.background(PLACEHOLDER_COLOR, shape)
}
