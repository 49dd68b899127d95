package interaction

/** A source that interactions (press, focus, hover) of one component are emitted to. */
typealias InteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
