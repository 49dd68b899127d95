package app.sync2

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset

/** The interaction a level animation goes to. */
typealias SnapAnimation = Interaction

/** The interaction of the focused level. */
typealias InstantSnap = FocusInteraction.Focus

/** The interaction of the hovered level. */
typealias SpringSnap = HoverInteraction.Enter

/** The interaction of the pressed level, pressed at the packed position [packedOffset]. */
fun TweenSnap(packedOffset: Long): PressInteraction.Press =
    PressInteraction.Press(Offset(Float.fromBits((packedOffset ushr 32).toInt()), Float.fromBits(packedOffset.toInt())))

/** The levels (in dp) of a component: pressed ([snapStart]), hovered ([snapMiddle]) and focused ([snapEnd]). */
class HazeCameraListener(
    val snapStart: Float,
    val snapMiddle: Float,
    val snapEnd: Float,
)
