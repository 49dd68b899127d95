package X;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * A horizontal arrangement (Compose's {@link Arrangement.Horizontal}) under the short method names
 * the minified code implements it by; {@link #arrange} is bridged to {@link #e}.
 */
public interface E_2 extends Arrangement.Horizontal {
    /** The spacing between the arranged items, in dp. */
    float a();

    /** Writes the position of each of {@code sizes} within {@code totalSize} to {@code outPositions}. */
    void e(app.consents.b_2 density, int totalSize, int[] sizes, B1.k_2 layoutDirection, int[] outPositions);

    @Override
    default void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        e(new app.consents.b_2(density), totalSize, sizes, B1.k_2.of(layoutDirection), outPositions);
    }
}
