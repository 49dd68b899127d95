package app.layout

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.GlobalPositionAwareModifierNode

/**
 * A modifier node told where it ends up after each layout (Compose's
 * [GlobalPositionAwareModifierNode]), with the coordinates wrapped as [NodeCoordinates].
 */
interface PositionHook : GlobalPositionAwareModifierNode {
    fun onGloballyPositioned(nodeCoordinates: NodeCoordinates)

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        onGloballyPositioned(NodeCoordinates(coordinates))
    }
}
