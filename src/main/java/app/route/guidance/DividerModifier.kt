package app.route.guidance

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw

/**
 * Modifier node that draws its content clipped above a bottom band of [padding] pixels, so
 * content scrolled under a panel at the bottom is not drawn there.
 */
class DividerModifier : Modifier.Node(), DrawModifierNode {
    var padding: Float = 0f
        set(value) {
            if (field != value) {
                field = value
                if (isAttached) invalidateDraw()
            }
        }

    override fun ContentDrawScope.draw() {
        clipRect(bottom = size.height - padding) {
            this@draw.drawContent()
        }
    }
}
