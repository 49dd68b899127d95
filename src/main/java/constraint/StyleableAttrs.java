package constraint;

/** Styleable attribute sets of ConstraintLayout used when reading constraint state XML. */
public final class StyleableAttrs {
    private StyleableAttrs() {
    }

    /** Attributes of a {@code <State>} element: index 0 android:id, index 1 constraints. */
    public static final int[] STATE = androidx.constraintlayout.widget.R.styleable.State;
}
