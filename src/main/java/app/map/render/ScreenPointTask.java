/*
 * Converts one geographic coordinate to a screen position through a Mapbox Projection and stores
 * it in a shared AtomicReference for the caller to read after the task runs. The mode picks the
 * output: modes 0 and 1 store the raw PointF, while mode 2 and any other value store an integer
 * Point. Two constructors take the same values in different orders; BalloonRectCalculator uses the
 * second with mode 1.
 */
package app.map.render;

import android.graphics.Point;
import android.graphics.PointF;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.Projection;

import geo.Point2;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.atomic.AtomicReference;

public final class ScreenPointTask implements Runnable {

    public final int mode;

    public final Projection projection;

    public final Point2 coordinate;

    public final AtomicReference result;

    public ScreenPointTask(Projection projection, Point2 coordinate, AtomicReference result, int mode) {
        this.mode = mode;
        this.projection = projection;
        this.coordinate = coordinate;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            // Mode 0 alone skips checkNotNull on the coordinate.
            case 0: {
                Projection projection = this.projection;

                Point2 coordinate = this.coordinate;
                double lat = coordinate.getLatitude();
                double lng = coordinate.getLongitude();

                LatLng latLng = new LatLng(lat, lng);
                PointF pf = projection.toScreenLocation(latLng);

                this.result.set(pf);

                break;
            }

            // Mode 1 checks the coordinate first and stores the PointF unchanged.
            case 1: {
                Projection projection = this.projection;

                Point2 coordinate = this.coordinate;
                Intrinsics.checkNotNull(coordinate);

                double lat = coordinate.getLatitude();
                double lng = coordinate.getLongitude();

                LatLng latLng = new LatLng(lat, lng);
                PointF pf = projection.toScreenLocation(latLng);

                this.result.set(pf);

                break;
            }

            case 2: {
                Projection projection = this.projection;

                Point2 coordinate = this.coordinate;
                Intrinsics.checkNotNull(coordinate);

                double lat = coordinate.getLatitude();
                double lng = coordinate.getLongitude();

                LatLng latLng = new LatLng(lat, lng);
                PointF pf = projection.toScreenLocation(latLng);

                // The casts truncate toward zero, e.g. (12.7, -3.6) becomes (12, -3).
                int x = (int) pf.x;
                int y = (int) pf.y;

                Point point = new Point(x, y);
                this.result.set(point);

                break;
            }

            // Any mode other than 0, 1 or 2 behaves exactly like mode 2.
            default: {
                Projection projection = this.projection;

                Point2 coordinate = this.coordinate;
                Intrinsics.checkNotNull(coordinate);

                double lat = coordinate.getLatitude();
                double lng = coordinate.getLongitude();

                LatLng latLng = new LatLng(lat, lng);
                PointF pf = projection.toScreenLocation(latLng);

                int x = (int) pf.x;
                int y = (int) pf.y;

                Point point = new Point(x, y);
                this.result.set(point);

                break;
            }
        }
    }

    /**
     * Sets the same fields as the first constructor, with the result reference first.
     */
    public ScreenPointTask(AtomicReference result, Projection projection, Point2 coordinate, int mode) {
        this.mode = mode;
        this.result = result;
        this.projection = projection;
        this.coordinate = coordinate;
    }
}
