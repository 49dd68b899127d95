package app.util

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/** Constraint links for Java code, which cannot call the Dp-taking linkTo of ConstraintLayout. */
object AnchorLinks {

    /** Links the horizontal anchor [from] of a constrained layout to [to], with no margins. */
    @JvmStatic
    fun linkTo(from: HorizontalAnchorable, to: ConstraintLayoutBaseScope.HorizontalAnchor) {
        from.linkTo(to)
    }

    /** Links the vertical anchor [from] of a constrained layout to [to], with no margins. */
    @JvmStatic
    fun linkTo(from: VerticalAnchorable, to: ConstraintLayoutBaseScope.VerticalAnchor) {
        from.linkTo(to)
    }
}
