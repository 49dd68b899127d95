/*
 * Turns a screen position into a geographic coordinate through the projection, the inverse of
 * ScreenPointTask. It puts the resulting FixedCoordinate into the shared reference for the caller
 * to read after the task has run.
 */
package app.map.render;

import android.graphics.PointF;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.Projection;

import geo.FixedCoordinate;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.atomic.AtomicReference;

public final class ScreenToLatLngTask implements Runnable {

    public final Projection projection;

    public final float screenX;

    public final float screenY;

    public final AtomicReference result;

    public ScreenToLatLngTask(Projection projection, float x, float y, AtomicReference result) {
        this.projection = projection;
        this.screenX = x;
        this.screenY = y;
        this.result = result;
    }

    @Override
    public final void run() {
        PointF pf = new PointF(this.screenX, this.screenY);
        LatLng latLng = this.projection.fromScreenLocation(pf);

        // If fromScreenLocation returns null, this check throws instead of storing a coordinate.
        Intrinsics.checkNotNullExpressionValue(latLng, "fromScreenLocation(...)");

        FixedCoordinate coordinate = new FixedCoordinate(latLng.getLatitude(), latLng.getLongitude());

        this.result.set(coordinate);
    }
}
