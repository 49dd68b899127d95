package constraint;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/** A ConstraintSet that can copy the constraints of a laid-out ConstraintLayout. */
public class LayoutConstraints extends ConstraintSet {

    /** Copies the constraints of every child of layout (as {@link ConstraintSet#clone}). */
    public LayoutConstraints copyFrom(ConstraintLayout layout) {
        clone(layout);
        return this;
    }
}
