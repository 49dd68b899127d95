package app.units;

/** The direction a layout runs in: left to right or right to left. */
public enum LayoutDirection {
    Ltr,
    Rtl;

    /** The same direction as Compose's. */
    public static LayoutDirection of(androidx.compose.ui.unit.LayoutDirection direction) {
        return direction == androidx.compose.ui.unit.LayoutDirection.Rtl ? Rtl : Ltr;
    }
}
