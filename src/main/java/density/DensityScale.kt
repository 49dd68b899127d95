package density

/** The composition's screen density (Compose's Density), as the app's hand-written composables name it. */
typealias DensityScale = androidx.compose.ui.unit.Density

/** A length in pixels as dp in this density (a plain float of dp). */
fun androidx.compose.ui.unit.Density.pxToDp(px: Int): Float = px / density
