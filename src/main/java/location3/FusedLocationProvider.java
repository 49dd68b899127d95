/*
 * Requests location updates from the fused location client. If that request throws, it switches to
 * a NetworkLocationProvider built on the same LocationManager, source, looper and helper. The
 * fallback is kept in lastFallback so that stop can tell which path start took: stop ends the
 * fallback when one is set, and otherwise removes the fused listener. The listener is created once
 * and reused for every request.
 */
package location3;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import debug.DebugLog;
import location2.LocationResultHandler;
import app.route5.LocationHelper;
import org.slf4j.Logger;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.concurrent.atomic.AtomicReference;

public final class FusedLocationProvider extends LocationProvider2 {
    public final zzbi client;
    public final LocationSource source;
    public final Looper looper;
    public final LocationHelper evaluator;
    public final AtomicReference lastFallback = new AtomicReference();

    public final LocationResultHandler listener;

    public FusedLocationProvider(Context context, LocationSource source, Looper looper, LocationHelper evaluator) {
        super((LocationManager)context.getSystemService("location"));
        this.source = source;
        this.looper = looper;
        this.listener = new LocationResultHandler(this, 1);
        final Api<Api.ApiOptions.NoOptions> api = LocationServices.API;
        this.client = new zzbi(context);
        this.evaluator = evaluator;
    }

    @Override
    public final void start() {
        Looper looper = this.looper;
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.print("FLF sta");
        // Uses priority value 102 with a 1000 ms interval and a minimum distance of zero, so
        // updates are not filtered by movement.
        final LocationRequest request = new LocationRequest.Builder(102, 1000L).setMinUpdateDistanceMeters(0.0f).build();

        try {
            final zzbi client = this.client;
            client.requestLocationUpdates(request, this.listener, looper);
        } catch (Exception e) {
            Logger logger = NetworkLocationProvider.LOG;
            NetworkLocationProvider fallback = new NetworkLocationProvider(super.locationManager, this.source, looper, this.evaluator);
            fallback.start();
            this.lastFallback.set(fallback);
        }
    }

    @Override
    public final void stop() {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.print("FLF sto");
        // getAndSet clears the reference, so a second stop after a fallback goes to
        // removeLocationUpdates rather than stopping the fallback twice.
        LocationProvider2 f = (LocationProvider2)this.lastFallback.getAndSet(null);
        if (f != null) {
            f.stop();
        } else {
            this.client.removeLocationUpdates(this.listener);
        }
    }
}
