package graphics;

import androidx.compose.ui.graphics.painter.Painter;

/**
 * An icon to draw in a list row (the start and end icons of a favourite row): a Compose Painter,
 * so it can be handed to Image/Icon composables directly.
 */
public abstract class IconGraphic extends Painter {
}
