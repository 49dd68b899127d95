package panels

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp

/** Modifiers of the map screen's panels, for the Java composables that build the map layout. */
object PanelModifiers {

    /** Widest the landscape side panel gets (dp), as the landscape layout's maximum width. */
    const val SIDE_PANEL_MAX_WIDTH = 600f

    /**
     * The landscape side panel: at most [SIDE_PANEL_MAX_WIDTH] wide; the full height while
     * [expanded], else as tall as its content; hidden (fully transparent) while not [visible].
     * [composer] is the calling composition's (the modifier reads no composition local).
     */
    @JvmStatic
    fun sidePanel(expanded: Boolean, visible: Boolean, composer: runtime.Composer?): Modifier {
        val sized = Modifier.widthIn(max = SIDE_PANEL_MAX_WIDTH.dp)
            .let { if (expanded) it.fillMaxHeight() else it.wrapContentHeight() }
        return if (visible) sized else sized.alpha(0f)
    }
}
