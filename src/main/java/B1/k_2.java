package B1;

import androidx.compose.ui.unit.LayoutDirection;

/** A layout direction (Compose's {@link LayoutDirection}) under the short name the minified code uses. */
public final class k_2 {
    public static final k_2 Ltr = new k_2(LayoutDirection.Ltr);
    public static final k_2 Rtl = new k_2(LayoutDirection.Rtl);

    public final LayoutDirection direction;

    private k_2(LayoutDirection direction) {
        this.direction = direction;
    }

    public static k_2 of(LayoutDirection direction) {
        return direction == LayoutDirection.Rtl ? Rtl : Ltr;
    }
}
