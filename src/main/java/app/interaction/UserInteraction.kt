package app.interaction

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import kotlinx.coroutines.flow.Flow

/** An interaction of the user with a component (press, hover, focus and their ends). */
typealias UserInteraction = Interaction

/** Something whose user interactions can be followed, as a flow of [events]. */
interface ScheduleHost {
    val events: Flow<Interaction>

    companion object {
        /** The interactions of a Compose interaction source. */
        fun of(source: InteractionSource): ScheduleHost = object : ScheduleHost {
            override val events: Flow<Interaction> get() = source.interactions
        }
    }
}

/** A hover that started. */
typealias HoverEnter = androidx.compose.foundation.interaction.HoverInteraction.Enter

/** A focus gained. */
typealias Focus = androidx.compose.foundation.interaction.FocusInteraction.Focus

/** A drag that started. */
typealias DragStart = androidx.compose.foundation.interaction.DragInteraction.Start

/** A press at the position packed in [packedOffset] (x in the high 32 bits, y in the low, as float bits). */
fun Press(packedOffset: Long): androidx.compose.foundation.interaction.PressInteraction.Press =
    androidx.compose.foundation.interaction.PressInteraction.Press(
        androidx.compose.ui.geometry.Offset(
            Float.fromBits((packedOffset ushr 32).toInt()),
            Float.fromBits(packedOffset.toInt()),
        )
    )
