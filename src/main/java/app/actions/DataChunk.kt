package app.actions

/** A checkable row: its checked value and the callback told the new value when it is toggled. */
class DataChunk(
    val checked: Boolean,
    val onToggle: (Boolean) -> Unit,
)
