package j0;

import androidx.compose.foundation.shape.RoundedCornerShape;

/**
 * Compose's {@code RoundedCornerShape(size: Dp)} under the name the minified code calls it by:
 * corners of {@code radius} dp on all four sides ({@link shapes.Shapes#rounded}).
 */
public final class e_2 {
    private e_2() {
    }

    public static RoundedCornerShape a(float radius) {
        return shapes.Shapes.rounded(radius);
    }
}
