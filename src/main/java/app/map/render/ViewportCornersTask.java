/*
 * A Runnable that converts the four corners of a screen Rect into geographic coordinates with a
 * map Projection. It publishes each corner as a FixedCoordinate in its own AtomicReference, so a
 * thread waiting on the task, as LabelTreeVisitor.visit does, can read the results once the task
 * is done. The caller owns the four references and must set bounds before run.
 */
package app.map.render;

import android.graphics.PointF;
import android.graphics.Rect;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.Projection;

import geo.FixedCoordinate;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReference;

public final class ViewportCornersTask implements Runnable {
    public final Projection projection;

    public final Rect bounds;

    public final AtomicReference topLeft;

    public final AtomicReference topRight;

    public final AtomicReference bottomLeft;

    public final AtomicReference bottomRight;

    public ViewportCornersTask(Projection projection, Rect bounds, AtomicReference topLeft, AtomicReference topRight, AtomicReference bottomLeft, AtomicReference bottomRight) {
        this.projection = projection;
        this.bounds = bounds;
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    @Override
    public final void run() {
        Rect rect = this.bounds;
        Intrinsics.checkNotNull(rect);
        // Screen y grows downward, so top is the smaller y. For Rect(0, 0, 1080, 1920), top-left
        // projects from (0,0) and bottom-right from (1080,1920).
        LatLng topLeftLatLng = this.projection.fromScreenLocation(new PointF(rect.left, rect.top));
        Intrinsics.checkNotNullExpressionValue(topLeftLatLng, "fromScreenLocation(...)");
        LatLng topRightLatLng = this.projection.fromScreenLocation(new PointF(rect.right, rect.top));
        Intrinsics.checkNotNullExpressionValue(topRightLatLng, "fromScreenLocation(...)");
        LatLng bottomLeftLatLng = this.projection.fromScreenLocation(new PointF(rect.left, rect.bottom));
        Intrinsics.checkNotNullExpressionValue(bottomLeftLatLng, "fromScreenLocation(...)");
        LatLng bottomRightLatLng = this.projection.fromScreenLocation(new PointF(rect.right, rect.bottom));
        Intrinsics.checkNotNullExpressionValue(bottomRightLatLng, "fromScreenLocation(...)");
        // Only latitude and longitude are copied out of each LatLng.
        FixedCoordinate coordinate = new FixedCoordinate(topLeftLatLng.getLatitude(), topLeftLatLng.getLongitude());
        this.topLeft.set(coordinate);
        FixedCoordinate coordinate1 = new FixedCoordinate(topRightLatLng.getLatitude(), topRightLatLng.getLongitude());
        this.topRight.set(coordinate1);
        FixedCoordinate coordinate2 = new FixedCoordinate(bottomLeftLatLng.getLatitude(), bottomLeftLatLng.getLongitude());
        this.bottomLeft.set(coordinate2);
        FixedCoordinate coordinate3 = new FixedCoordinate(bottomRightLatLng.getLatitude(), bottomRightLatLng.getLongitude());
        this.bottomRight.set(coordinate3);
    }
}
