/*
 * Builds a camera transform for a map from a center coordinate and a distance value. It triples
 * the distance and caps it, derives a tilt that fades out as the camera moves away, and clamps the
 * center within latitude and longitude limits. The result is written into a 4×4 float matrix. The
 * constructor also seeds the easing state of two AnimatedValue objects. It reruns updateSinCos,
 * clampCenter and updateMatrix after each change, so the matrix reflects the latest angle, tilt,
 * distance and center.
 */
package app.occlusion;

import animators.AnimatedValue;
import animators.Easing;
import app.ui3.UiHelpers;
import curves.HttpClient;
import geo.FixedCoordinate;
import app.poi2.GeoMath;

public final class CameraProjection {
    public final double distance;
    public double sinAngle;
    public double cosAngle;
    public final double sinTilt;
    public final double cosTilt;
    public final double zoomFactor;
    public FixedCoordinate center;
    public final AnimatedValue zoomState;
    public final Easing easing;
    public final float[] matrix = new float[16];

    public CameraProjection(FixedCoordinate fixedCoordinate, double d) {
        AnimatedValue animation = new AnimatedValue(1.0d);
        zoomState = new AnimatedValue(2.0d);
        new AnimatedValue(1.0d);
        new AnimatedValue(1.0d);
        Easing animationEasing = (Easing) animation.easing;
        double d2 = animationEasing.time;
        // Case with no time yet and progress at most 0.5: the easing starts with a tiny time and
        // smoothstep progress (3 − 2t)·t² at t = 0, which is 0. Case with no time and progress
        // above 0.5: progress comes from the curve at 0 instead.
        if (0.0d < d2 || animationEasing.progress > 0.5d) {
            if (!(0.0d < d2) && !(animationEasing.progress < 0.5d)) {
                HttpClient curve = (HttpClient) animation.curve;
                animationEasing.time = 1.0E-9d;
                animationEasing.progress = curve.apply(0.0d);
            }
        } else {
            animationEasing.time = 1.0E-9d;
            double dClamp = UiHelpers.clamp(0.0d, 0.0d, 1.0d);
            animationEasing.progress = (3.0d - (dClamp * 2.0d)) * (dClamp * dClamp);
        }
        // distance and zoomFactor still hold their default 0 here, so this first clamp uses zero
        // margins; for example, latitude is limited to ±85.
        clampCenter(fixedCoordinate);
        easing = new Easing();
        updateSinCos();
        updateMatrix();
        double d3 = d * 3.0d;
        double d4 = animationEasing.progress;
        Easing easing2 = (Easing) zoomState.easing;
        // Example: d = 10000 gives d3 = 30000, so distance caps at 15000, zoomFactor becomes 2 and
        // d4 is forced to 1, which removes the tilt. By contrast, d = 2000 gives distance 6000 and
        // zoomFactor 1.
        if (d3 > 15000.0d) {
            this.distance = 15000.0d;
            this.zoomFactor = d3 / 15000.0d;
            double value = zoomState.value;
            if (!(0.0d < easing2.time) && !(easing2.progress > 0.5d)) {
                if (value <= 0.0d) {
                    throw new IllegalArgumentException();
                }
                easing2.time = value;
                double dClamp2 = UiHelpers.clamp(0.0d, 0.0d, 1.0d);
                easing2.progress = (3.0d - (dClamp2 * 2.0d)) * (dClamp2 * dClamp2);
            }
            d4 = 1.0d;
        } else {
            double value2 = zoomState.value;
            if (!(0.0d < easing2.time) && !(easing2.progress < 0.5d)) {
                HttpClient curve2 = (HttpClient) zoomState.curve;
                if (value2 <= 0.0d) {
                    throw new IllegalArgumentException();
                }
                easing2.time = value2;
                easing2.progress = curve2.apply(0.0d);
            }
            this.distance = d3;
            this.zoomFactor = 1.0d;
        }
        updateSinCos();
        double d5 = this.distance / 15000.0d;
        // Tilt grows as distance falls below the cap. Example: d = 2500 gives distance 7500 and d5
        // = 0.5; with d4 = 0 this makes d6 = 0.75, so the tilt is −0.75 × 65°.
        double d6 = (1.0d - d4) * (1.0d - (d5 * d5));
        double d7 = -(MAX_TILT * d6);
        sinTilt = Math.sin(d7);
        cosTilt = Math.cos(d7);
        Math.min(1.0f, (float) (1.4d - (d6 * 0.7d)));
        // Clamps again with the final distance and zoomFactor, and rebuilds the matrix now that
        // sinTilt and cosTilt are set.
        clampCenter(this.center);
    }

    /**
     * When zoomFactor is at most 1 or the zoom easing has started, the eased zoom progress becomes
     * the angle. Otherwise the angle is zero (sin 0, cos 1).
     */
    public final void updateSinCos() {
        if (this.zoomFactor <= 1.0d || 0.0d < ((Easing) this.zoomState.easing).time) {
            double dApply = this.easing.apply(((Easing) this.zoomState.easing).progress);
            this.sinAngle = Math.sin(dApply);
            this.cosAngle = Math.cos(dApply);
            return;
        }
        this.sinAngle = 0.0d;
        this.cosAngle = 1.0d;
    }

    /**
     * distance × zoomFactor equals three times the constructor argument in both constructor
     * branches, so d is that argument. The latitude limit shrinks from 85 by d over the constant,
     * and the longitude limit shrinks from 180 by a term scaled by GeoMath.lon1Deg at the clamped
     * latitude.
     */
    public final void clampCenter(FixedCoordinate fixedCoordinate) {
        double d = this.distance * this.zoomFactor / 3.0d;
        double d2 = 85.0d - d / 111063.5883412729d;
        double dClamp = UiHelpers.clamp(fixedCoordinate.getLatitude(), -d2, d2);
        double d3 = 180.0d - d * 1.0f / (GeoMath.lon1Deg(dClamp) * 1000.0d);
        double dClamp2 = UiHelpers.clamp(fixedCoordinate.getLongitude(), -d3, d3);
        this.center = new FixedCoordinate(dClamp, dClamp2);
        updateMatrix();
    }

    /**
     * The upper 3×3 combines rotation by the angle with the tilt. Entries 12–14 hold the
     * translation, as in a column-major layout, moving the scene by −distance along z; entries 3,
     * 7, 8 and 11 are never written and stay zero.
     */
    public final void updateMatrix() {
        this.matrix[0] = (float) this.cosAngle;
        this.matrix[1] = (float) (this.sinAngle * this.cosTilt);
        this.matrix[2] = (float) (this.sinAngle * this.sinTilt);
        this.matrix[4] = (float) (-this.sinAngle);
        this.matrix[5] = (float) (this.cosTilt * this.cosAngle);
        this.matrix[6] = (float) (this.sinTilt * this.cosAngle);
        this.matrix[9] = (float) (-this.sinTilt);
        this.matrix[10] = (float) this.cosTilt;
        this.matrix[12] = 0.0f;
        this.matrix[13] = 0.0f;
        this.matrix[14] = (float) (-this.distance);
        this.matrix[15] = 1.0f;
    }

    public static final double MAX_TILT = Math.toRadians(65.0d);
}
