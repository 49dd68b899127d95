package checkbox

import androidx.compose.ui.unit.dp

/** Sizes of the drawn check box (Material 3's): the border and check stroke width and the box corner radius. */
object CheckboxDimensions {
    val strokeWidth = 2.dp
    val cornerRadius = 2.dp
}
