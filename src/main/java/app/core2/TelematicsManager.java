package app.core2;

import android.location.Location;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import location3.LocationCallback2;
import app.model.LocationFix;

/**
 * Collects telematics handlers; handlers are map keys (values unused) so each is held once. Each
 * location fix is passed on to the handlers that take fixes.
 */
public final class TelematicsManager implements LocationCallback2 {
    public final Map<Object, Object> handlers = new LinkedHashMap<>();

    @Override
    public void onLocation(boolean eq, LocationFix loc, float acc, boolean validValue, Location rawLocation) {
        ArrayList<Object> copy;
        synchronized (handlers) {
            copy = new ArrayList<>(handlers.keySet());
        }
        for (Object handler : copy) {
            if (handler instanceof LocationCallback2) {
                ((LocationCallback2) handler).onLocation(eq, loc, acc, validValue, rawLocation);
            }
        }
    }
}
