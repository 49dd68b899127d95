package app.calendar.jobs

import androidx.compose.ui.unit.Dp

/** Elevations of a card for each state. */
class CardLevels(
    val defaultLevel: Dp,
    val pressedLevel: Dp,
    val focusedLevel: Dp,
    val hoveredLevel: Dp,
    val draggedLevel: Dp,
    val disabledLevel: Dp,
)
