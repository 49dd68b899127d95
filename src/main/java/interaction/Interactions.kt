package interaction

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction

/**
 * Names for the Compose interactions tracked by the elevation collector in
 * app.ui.ContinuationStep: each open interaction (hover enter, focus, press) is closed by a later
 * one whose [start] is the interaction it ends.
 */
typealias Interaction = androidx.compose.foundation.interaction.Interaction
typealias EnterInteraction = HoverInteraction.Enter
typealias ExitInteraction = HoverInteraction.Exit
typealias GainInteraction = FocusInteraction.Focus
typealias LossInteraction = FocusInteraction.Unfocus
typealias BeginInteraction = PressInteraction.Press
typealias FinishInteraction = PressInteraction.Release
typealias AbortInteraction = PressInteraction.Cancel

/** The hover enter this exit ends. */
val HoverInteraction.Exit.start: HoverInteraction.Enter
    get() = enter

/** The focus this unfocus ends. */
val FocusInteraction.Unfocus.start: FocusInteraction.Focus
    get() = focus

/** The press this release ends. */
val PressInteraction.Release.start: PressInteraction.Press
    get() = press

/** The press this cancel ends. */
val PressInteraction.Cancel.start: PressInteraction.Press
    get() = press
