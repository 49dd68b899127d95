/*
 * Builds GeoJSON text for route lines. buildFeatureJson turns an inclusive range of a route's
 * landmark points into one LineString Feature. buildSegmentsJson emits one such Feature for each
 * colored fragment of each route info, with commas between them. Point text comes from RouteTask
 * jobs run on the shared executor, one job per chunk from UbiSession. Results are joined in
 * submission order, so the coordinates keep the point order.
 */
package app.route.map;

import app.model.HighlightSpan;
import app.model.RouteInfo;
import app.ordering.UbiSession;
import app.route.RouteModel;
import app.slowdown.SegmentKey;

import tasks.RouteTask;

import geo.Point2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class RouteFeatureBuilder {
    public static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;
    /**
     * No core threads and a SynchronousQueue: each submit goes to an idle thread or starts a new
     * one, and idle threads end after 120 seconds.
     */
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 120, keepAliveUnit, new SynchronousQueue());

    /**
     * Output starts with a comma, and each drawn Feature is followed by one. With two drawn
     * fragments A and B this gives ",A,B,", which trimTrailing cuts to ",A,B". With no route infos
     * the result is "" when trimming and "," otherwise.
     */
    public final String buildSegmentsJson(int isLive, SegmentKey segmentKey, boolean trimTrailing) throws InterruptedException, ExecutionException {
        StringBuilder builder = new StringBuilder();
        RouteModel routeModel = segmentKey.segment;
        RouteInfo[] routeInfos = routeModel.definition.routeInfos;
        int length = routeInfos != null ? routeInfos.length : 0;
        if (length == 0) {
            if (!trimTrailing) {
                builder.append(",");
            }
            String json = builder.toString();
            Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
            return json;
        }
        builder.append(",");
        int routeIndex = 0;
        while (routeIndex < length) {
            // The array is re-read on each pass, while the count taken before the loop bounds the
            // index.
            RouteInfo[] currentRouteInfos = routeModel.definition.routeInfos;
            RouteInfo routeInfo = currentRouteInfos != null ? currentRouteInfos[routeIndex] : null;
            HighlightSpan[] fragments;
            // A null route info or a null fragment array counts as zero fragments, so that route
            // info adds nothing.
            int fragmentCount = (routeInfo == null || (fragments = routeInfo.routeFragments) == null) ? 0 : fragments.length;
            for (int fragmentIndex = 0; fragmentIndex < fragmentCount; fragmentIndex++) {
                Intrinsics.checkNotNull(routeInfo);
                HighlightSpan[] spans = routeInfo.routeFragments;
                Intrinsics.checkNotNull(spans);
                HighlightSpan highlightSpan = spans[fragmentIndex];
                int colorIdx = highlightSpan.colorIdx;
                // Fragments with variant 0 are not drawn.
                if (colorIdx != 0) {
                    // The fragment's colorIdx becomes fragment_variant, its startIdx and endIdx
                    // bound the points inclusively, and the route info's aggregationLevel is cast
                    // to int.
                    builder.append(buildFeatureJson(isLive, colorIdx, segmentKey, highlightSpan.startIdx, highlightSpan.endIdx, Integer.valueOf((int) routeInfo.aggregationLevel)));
                    builder.append(",");
                }
            }
            routeIndex++;
        }
        if (trimTrailing) {
            builder.setLength(builder.length() - 1);
        }
        String json = builder.toString();
        Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
        return json;
    }

    /**
     * startIndex and endIndex are both inclusive. A null aggregationLevel leaves that property
     * out.
     */
    public final StringBuilder buildFeatureJson(int isLive, int fragmentVariant, SegmentKey segmentKey, int startIndex, int endIndex, Integer aggregationLevel) throws InterruptedException, ExecutionException {
        StringBuilder builder = new StringBuilder();
        // For isLive 1, variant 3 and level 2 the properties read
        // {"is_live":1,"fragment_variant":3,"aggregation_level":2}.
        builder.append("{\"type\": \"Feature\",\"properties\": {\"is_live\":" + isLive + ",\"fragment_variant\":" + fragmentVariant);
        if (aggregationLevel != null) {
            builder.append(",\"aggregation_level\":" + aggregationLevel.intValue());
        }
        builder.append("}, \"geometry\": {\"type\": \"LineString\",\"coordinates\": [");
        ArrayList points = new ArrayList();
        // A range of 2..4 collects landmarks 2, 3 and 4. If startIndex is greater than endIndex,
        // no points are collected.
        if (startIndex <= endIndex) {
            while (true) {
                Point2 point = segmentKey.segment.definition.points.landmarks[startIndex];
                Intrinsics.checkNotNullExpressionValue(point, "get(...)");
                points.add(point);
                if (startIndex == endIndex) {
                    break;
                }
                startIndex++;
            }
        }
        // Points are converted chunk by chunk in parallel; results are appended in order.
        ArrayList futures = new ArrayList();
        Iterator chunks = new UbiSession(points).iterator();
        while (chunks.hasNext()) {
            Future<String> future = this.executor.submit(new RouteTask((List) chunks.next(), 6));
            Intrinsics.checkNotNullExpressionValue(future, "submit(...)");
            futures.add(future);
        }
        Iterator results = futures.iterator();
        while (results.hasNext()) {
            // get blocks until that chunk is done and rethrows a chunk failure as
            // ExecutionException. Reading the futures in list order keeps the chunks in point
            // order.
            builder.append((String) ((Future) results.next()).get());
        }
        // Removes the last character written so far, then closes the coordinates array, the
        // geometry object and the Feature object.
        builder.setLength(builder.length() - 1);
        builder.append("]}}");
        return builder;
    }
}
