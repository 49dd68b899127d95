package support;

import java.util.Arrays;

/**
 * Piecewise-linear lookup of the font scale tables: maps a value through paired points
 * (sourceValues[i] to targetValues[i], sources ascending). Below the first point it interpolates
 * from (0, 0); past the last point it scales by the last point's ratio. The sign of the value is
 * kept.
 */
public final class Interpolation {
    private Interpolation() {
    }

    public static float interpolate(float value, float[] targetValues, float[] sourceValues) {
        float positive = Math.abs(value);
        float sign = Math.signum(value);
        int index = Arrays.binarySearch(sourceValues, positive);
        if (index >= 0) {
            return sign * targetValues[index];
        }
        int lowerIndex = -(index + 1) - 1;
        float startX;
        float endX;
        float startY;
        float endY;
        if (lowerIndex >= sourceValues.length - 1) {
            // Past the table: use the last point's scaling factor.
            startX = sourceValues[sourceValues.length - 1];
            startY = targetValues[sourceValues.length - 1];
            if (startX == 0f) {
                return 0f;
            }
            return value * (startY / startX);
        } else if (lowerIndex == -1) {
            // Below the table: interpolate from zero.
            startX = 0f;
            startY = 0f;
            endX = sourceValues[0];
            endY = targetValues[0];
        } else {
            startX = sourceValues[lowerIndex];
            endX = sourceValues[lowerIndex + 1];
            startY = targetValues[lowerIndex];
            endY = targetValues[lowerIndex + 1];
        }
        float fraction = endX == startX ? 0f : (positive - startX) / (endX - startX);
        fraction = Math.max(0f, Math.min(1f, fraction));
        return sign * (startY + (endY - startY) * fraction);
    }
}
