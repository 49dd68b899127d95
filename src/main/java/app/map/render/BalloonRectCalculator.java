/*
 * Projects each label candidate's geographic pinpoint to screen pixels and turns it into an
 * on-screen balloon rectangle. computeBalloonRects drives the loop: it hands a ScreenPointTask to
 * the shared MainThreadExecutor, waits for the PointF, then places the candidate's dimensions
 * against that point at the corner its Corner variant selects. The result maps each candidate to
 * its Rect.
 */
package app.map.render;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;

import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Projection;

import concurrent.executors.MainThreadExecutor;
import kotlin.jvm.internal.Intrinsics;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import app.occlusion.Corner;

public final class BalloonRectCalculator {

    /**
     * Every projection in computeBalloonRects runs through this executor via executeAndWait.
     */
    public final MainThreadExecutor runner = new MainThreadExecutor();

    /** The same as computeBalloonRects, under the name the label visibility step calls. */
    public final HashMap applyVisibilityFilter(List addedBalloons, MapboxMap mapboxMap) {
        return computeBalloonRects(addedBalloons, mapboxMap);
    }

    public final HashMap computeBalloonRects(List addedBalloons, MapboxMap mapboxMap) {
        Point point;

        Intrinsics.checkNotNullParameter(addedBalloons, "routeBalloons");
        Intrinsics.checkNotNullParameter(mapboxMap, "mapboxMap");

        HashMap balloonRects = new HashMap();
        Iterator iterator = addedBalloons.iterator();

        // Candidates without a pinpoint or a variant are skipped and get no entry in the result.
        while (iterator.hasNext()) {
            LabelCandidate haze = (LabelCandidate) iterator.next();

            if ((haze.pinpoint != null) && (haze.variant != null)) {
                Projection projection = mapboxMap.getProjection();
                Intrinsics.checkNotNullExpressionValue(projection, "getProjection(...)");

                AtomicReference reference = new AtomicReference();

                // Mode 1 makes the task check the pinpoint and store a PointF. The value is read
                // from the reference straight after executeAndWait returns, so that call must have
                // run the task by then.
                this.runner.executeAndWait(
                        new ScreenPointTask(
                                reference,
                                projection,
                                haze.pinpoint,
                                1
                        )
                );

                PointF pf = (PointF) reference.get();

                // The casts truncate toward zero, e.g. (12.7, 40.2) becomes (12, 40).
                int x = (int) pf.x;
                int y = (int) pf.y;

                point = new Point(x, y);

                Rect size = haze.dimensions;
                // Dimensions must be set for every candidate that has a pinpoint and a variant.
                // Only its width and height are used, not its position.
                Intrinsics.checkNotNull(size);

                Rect balloonRect = null;
                Corner variant = haze.variant;

                int rect = -1;

                if (variant != null) {
                    // Ordinal 0 selects case 4 and ordinals 1 to 3 keep their number. Any higher
                    // ordinal selects 0, which matches no branch below and leaves the candidate
                    // out of the map. Because the variant was checked above, rect never stays -1.
                    switch (variant.ordinal()) {
                        case 0: {
                            rect = 4;
                            break;
                        }

                        case 1: {
                            rect = 1;
                            break;
                        }

                        case 2: {
                            rect = 2;
                            break;
                        }

                        case 3: {
                            rect = 3;
                            break;
                        }

                        default: {
                            rect = 0;
                            break;
                        }
                    }
                }

                // The balloon's anchor point is one of its corners, chosen by the variant.
                if (rect != 1) {
                    if (rect != 2) {
                        if (rect != 3) {
                            if (rect == 4) {
                                // Case 4: the point is the top-right corner, so point (100, 200)
                                // with size 40 by 20 gives (60, 200, 100, 220).
                                int left = point.x - size.width();
                                int top = point.y;
                                int right = point.x;
                                int bottom = size.height() + top;

                                balloonRect = new Rect(left, top, right, bottom);
                            }
                        } else {
                            // Case 3: the point is the top-left corner; the same example gives
                            // (100, 200, 140, 220).
                            int left = point.x;
                            int top = point.y;
                            int right = size.width() + left;
                            int bottom = point.y + size.height();

                            balloonRect = new Rect(left, top, right, bottom);
                        }
                    } else {
                        // Case 2: the point is the bottom-left corner; the same example gives
                        // (100, 180, 140, 200).
                        int left = point.x;
                        int top = point.y - size.height();
                        int right = point.x + size.width();
                        int bottom = point.y;

                        balloonRect = new Rect(left, top, right, bottom);
                    }
                } else {
                    // Case 1: the point is the bottom-right corner; the same example gives (60,
                    // 180, 100, 200).
                    int left = point.x - size.width();
                    int top = point.y - size.height();
                    int right = point.x;
                    int bottom = point.y;

                    balloonRect = new Rect(left, top, right, bottom);
                }

                if (balloonRect != null) {
                    // Keyed by the candidate itself, so a later candidate equal to an earlier one
                    // replaces its rect.
                    balloonRects.put(haze, balloonRect);
                }
            }
        }

        return balloonRects;
    }
}
