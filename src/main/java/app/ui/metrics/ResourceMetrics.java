/*
 * Reads theme attributes for an enabled flag, corner radius, elevation and stroke width, plus
 * display density, once at construction into final fields. Each lookup passes false or 0 as its
 * fallback.
 */
package app.ui.metrics;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;
import app.util7.CarrierQualifiers;

public final class ResourceMetrics {
    /**
     * Math.round turns 5.1000000000000005 into 5, so this constant is 5.
     */
    public static final int DEFAULT_ROUNDED = (int) Math.round(5.1000000000000005);
    public final boolean enabled;
    public final int cornerRadius;
    public final int elevation;
    public final int strokeWidth;
    public final float density;

    public ResourceMetrics(Context context) {
        boolean enabledValue = CarrierQualifiers.resolveBoolean(context, 2130969076, false);
        int cornerRadiusValue = MaterialAttributes.resolveInteger(context, 2130969075, 0);
        int elevationValue = MaterialAttributes.resolveInteger(context, 2130969074, 0);
        int strokeWidthValue = MaterialAttributes.resolveInteger(context, 2130968911, 0);
        // Ratio of pixels to density-independent pixels, taken from the current display metrics.
        float f = context.getResources().getDisplayMetrics().density;
        this.enabled = enabledValue;
        this.cornerRadius = cornerRadiusValue;
        this.elevation = elevationValue;
        this.strokeWidth = strokeWidthValue;
        this.density = f;
    }
}
