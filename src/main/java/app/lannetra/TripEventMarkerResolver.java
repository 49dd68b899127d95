/*
 * Wraps another MarkerResolver and overrides the icon for a subset of trips, delegating everything
 * else.
 */
package app.lannetra;

public final class TripEventMarkerResolver implements MarkerResolver {
    public final MarkerResolver delegate;

    public TripEventMarkerResolver(MarkerResolver markerResolver) {
        this.delegate = markerResolver;
    }

    @Override
    public final kotlin.Pair resolveIcon(Object tripObj, boolean selected) {
        TripInfo tripEvent = (TripInfo) tripObj;
        Integer altIcon = null;
        // A null trip returns null without consulting the delegate.
        if (tripEvent != null) {
            // Roughly every third trip gets the alternative marker
            if (tripEvent.getTripId() % kotlin.math.MathKt.roundToLong(1 / 0.3) == 0L) {
                // An unselected match gets a null second icon.
                return new kotlin.Pair(2131231915, selected ? Integer.valueOf(2131231916) : altIcon);
            }
            return this.delegate.resolveIcon(tripEvent, selected);
        }
        return null;
    }

    @Override
    public final Object resolveColor(Object tripObj) {
        TripInfo tripEvent = (TripInfo) tripObj;
        // The delegate's colour must be an Integer or null, or this cast throws.
        return (Integer) this.delegate.resolveColor(tripEvent);
    }
}
