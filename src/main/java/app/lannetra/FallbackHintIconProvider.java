/*
 * Wraps another MarkerResolver so that a trip always gets a marker. An UNKNOWN hint parameter, or
 * a null icon from the delegate, yields a fixed fallback drawable, plus a second drawable only
 * when selected. Colors come straight from the delegate.
 */
package app.lannetra;

import com.welrira.ubi.belvador.protocol.DrivingParameter;

import kotlin.Pair;

public final class FallbackHintIconProvider implements MarkerResolver {
    public final MarkerResolver delegate;

    public FallbackHintIconProvider(MarkerResolver markerResolver) {
        this.delegate = markerResolver;
    }

    @Override
    public final Pair resolveIcon(Object obj, boolean selected) {
        TripInfo tripInfo = (TripInfo) obj;
        String tripHintParameter = tripInfo != null ? tripInfo.getTripHintParameter() : null;
        // Drawable ids of the fallback marker and its selected variant
        if (tripHintParameter != null && DrivingParameter.Companion.from(tripHintParameter) == DrivingParameter.UNKNOWN) {
            return new Pair(2131231915, selected ? Integer.valueOf(2131231916) : null);
        }
        // The delegate is always asked with selected set to false, so the flag here only affects
        // the fallback pair.
        Pair resolveIcon = this.delegate.resolveIcon(tripInfo, false);
        if (resolveIcon != null) {
            return resolveIcon;
        }
        return new Pair(Integer.valueOf(2131231915), selected ? Integer.valueOf(2131231916) : null);
    }

    @Override
    public final Object resolveColor(Object obj) {
        return this.delegate.resolveColor((TripInfo) obj);
    }
}
