package app.consents;

import androidx.compose.ui.unit.Density;
import B1.k_2;

import kotlin.jvm.internal.Intrinsics;

import d0.n0_2;

/**
 * The density field scales both fling physics and arrangement spacing.
 */
public final class DensityMeasure implements d0.f_2, X.E_2 {
    public float density;

    @Override
    public float a() {
        return this.density;
    }


    @Override
    public float b() {
        return 0;
    }

    /**
     * Signed distance a fling travels: exp(b/c · ln(|v|·0.35 / (a·density))) · a·density, with the
     * sign of the velocity.
     */
    public float dampedDeltaForVelocity(float velocity) {
        float[] splineTable = d0.a_2.a;
        float density = this.density;

        float m = n0_2.a * density;

        // A zero velocity gives log(0), which is negative infinity, so the distance works out to
        // zero.
        double ratio = (double) (Math.abs(velocity) * (float) 0.35) / m;
        double dampedDistanceVelocityPrecalculation = Math.log(ratio);

        double exponent = n0_2.b / n0_2.c * dampedDistanceVelocityPrecalculation;

        float exp = (float) (Math.exp(exponent) * m);

        return Math.signum(velocity) * exp;
    }

    @Override
    public void e(b_2 density, int totalSize, int[] sizes, k_2 layoutDirection, int[] outPositions) {
        Intrinsics.checkNotNullParameter(density, "<this>");
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        int px = density.p0(this.density);
        int length = sizes.length;
        int position = totalSize;
        for (int index = 0; index < length; index++) {
            outPositions[index] = position - sizes[index];
            position = position - sizes[index] - px;
        }
    }

    @Override
    public float g(float velocity, long playTimeNanos) {
        // A duration of zero or less makes the ratio 1, meaning finished.
        long durationForVelocity = l(velocity);

        float playTimeRatio;

        if (durationForVelocity > 0) {
            playTimeRatio = (float) playTimeNanos / durationForVelocity;
        } else {
            playTimeRatio = 1.0f;
        }

        float dampedDeltaForVelocity = dampedDeltaForVelocity(velocity);

        long splinePosition = d0.a_2.a(playTimeRatio);

        // The low 32 bits of the packed spline value hold the velocity factor, which is scaled to
        // units per second.
        return Float.intBitsToFloat((int) (splinePosition & 4294967295L)) * dampedDeltaForVelocity / durationForVelocity * 1000000000.0f;
    }

    @Override
    public float h(float initialValue, float velocity, long playTimeNanos) {
        long durationForVelocity = l(velocity);
        float progressRatio = 1.0f;
        if (durationForVelocity > 0) {
            progressRatio = (float) playTimeNanos / durationForVelocity;
        }

        long splinePosition = d0.a_2.a(progressRatio);
        // The high 32 bits hold the distance fraction.
        return (Float.intBitsToFloat((int) (splinePosition >> 32)) * dampedDeltaForVelocity(velocity)) + initialValue;
    }

    /**
     * Fling duration in nanoseconds, exp(ln(|v|·0.35 / (a·density)) / c) seconds.
     */
    @Override
    public long l(float velocity) {
        float[] splineTable = d0.a_2.a;
        float vel = Math.abs(velocity);
        float v2 = vel * (float) 0.35;
        float scaledDensity = n0_2.a * this.density;

        double velocityPrecalculation = Math.log((double) v2 / scaledDensity);

        double durationPrecalculation = velocityPrecalculation / n0_2.c;

        double duration = Math.exp(durationPrecalculation);
        return (long) (duration * 1000000000.0);
    }

    @Override
    public float n(float initialValue, float velocity) {
        return initialValue + dampedDeltaForVelocity(velocity);
    }
}
