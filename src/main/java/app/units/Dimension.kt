package app.units

/** A length in density-independent pixels. */
typealias Dimension = androidx.compose.ui.unit.Dp
