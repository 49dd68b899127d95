package checkbox

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure

/**
 * Paths reused from frame to frame while a check box is drawn: the whole check mark, a measure of
 * it, and the part of it drawn in this frame.
 */
class CheckDrawCache(
    val checkPath: Path = Path(),
    val pathMeasure: PathMeasure = PathMeasure(),
    val pathToDraw: Path = Path(),
)
