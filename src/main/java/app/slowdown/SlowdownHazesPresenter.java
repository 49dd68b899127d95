/*
 * Turns a list of routes into slowdown balloon data, pushes it to the sprite view and fades the
 * matching map layers in or out. updateHazes walks the routes from the last index to the first and
 * collects a SlowdownBalloonModelData for each labelled span whose colorIdx is non-zero. It
 * records in hasHazes whether any exist, hands a kind-0 HazeTask to the worker's main-thread
 * executor and sends a SlowdownSpriteUpdate to the view. map is assigned from outside, and
 * HazeResetTask clears it together with hasHazes.
 */
package app.slowdown;

import app.compose.SlowdownSpriteUpdate;

import app.map.DynamicSpritesHandler;
import app.map.render.CrashReporter;

import app.model.HighlightSpan;
import app.model.RouteInfo;

import app.route.CoordinateList;
import app.route.RouteModel;

import app.map.render.IndexRange;

import app.util.BitmapLoader;

import java.util.Iterator;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;

import concurrent.executors.CancellableExecutor;
import concurrent.executors.MainThreadExecutor;

import geo.FixedCoordinate;

import map.gesture.SerialGate;

import com.mapbox.mapboxsdk.maps.MapboxMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SlowdownHazesPresenter extends CancellableExecutor {
    public final DynamicSpritesHandler view;

    public final CrashReporter settings;

    public final SerialGate gate;

    public MapboxMap map;

    public boolean hasHazes;

    public final BitmapLoader worker;


    public SlowdownHazesPresenter(DynamicSpritesHandler view, CrashReporter settings) {
        super(null);
        this.view = view;
        this.settings = settings;
        this.gate = new SerialGate(2);
        this.worker = new BitmapLoader("slowdown-hazes");
        new ArrayList<>();
    }

    /**
     * hashMap must hold an entry for the mode of every route that has route infos, or checkNotNull
     * throws. Each entry maps IndexRange keys to lists.
     */
    public final void updateHazes(List routes, HashMap hashMap) {
        ArrayList<SlowdownBalloonModelData> balloons = new ArrayList<>();
        // newerRoutes counts the routes after index i. For example, with 3 routes, i=2 gives 0,
        // i=1 gives 1 and i=0 gives 2.
        for (int i = routes.size() - 1; -1 < i; i--) {
            RouteModel routeModel = (RouteModel) routes.get(i);
            RouteInfo[] routeInfos = routeModel.definition.routeInfos;
            if (routeInfos != null && routeInfos.length != 0) {
                Object ranges = hashMap.get(routeModel.mode);
                Intrinsics.checkNotNull(ranges);
                Map rangeMap = (HashMap) ranges;
                CoordinateList coordinateList = (CoordinateList) routeModel.snapper.coordinates;
                int newerRoutes = routes.size() - i - 1;
                int isLive;
                // Only the route at index 0 gets isLive 0 and keeps every qualifying span. Every
                // other route's spans go through the range filter below.
                if (i == 0) {
                    isLive = 0;
                } else {
                    isLive = 1;
                }
                Iterator infoIterator = ArrayIteratorKt.iterator(routeInfos);
                while (infoIterator.hasNext()) {
                    RouteInfo routeInfo = (RouteInfo) infoIterator.next();
                    Iterator spanIterator = ArrayIteratorKt.iterator(routeInfo.routeFragments);
                    spans:
                    while (spanIterator.hasNext()) {
                        HighlightSpan highlightSpan = (HighlightSpan) spanIterator.next();
                        // Spans with colorIdx 0 or a null or empty label produce no balloon.
                        if (highlightSpan.colorIdx != 0) {
                            String label = highlightSpan.label;
                            if (label != null && label.length() != 0) {
                                Intrinsics.checkNotNull(coordinateList);
                                // The balloon sits at the coordinate of the span's start index, so
                                // coordinateList must be non-null and hold that index.
                                int pointIndex = highlightSpan.startIdx;
                                FixedCoordinate location = (FixedCoordinate) coordinateList.get(pointIndex);
                                short aggLevel = routeInfo.aggregationLevel;
                                int fragmentVariant = highlightSpan.colorIdx;
                                if (isLive != 0) {
                                    // keep the span only if some range with few enough entries contains its point
                                    Iterator iterator = rangeMap.entrySet().iterator();
                                    IndexRange key;
                                    List value;
                                    do {
                                        if (!iterator.hasNext()) {
                                            continue spans;
                                        }
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        key = (IndexRange) entry.getKey();
                                        value = (List) entry.getValue();
                                    } while (value.size() > newerRoutes || key.initialIndex >= pointIndex || pointIndex >= key.endIndex);
                                    balloons.add(new SlowdownBalloonModelData(isLive, label, aggLevel, fragmentVariant, location));
                                    continue;
                                }
                                balloons.add(new SlowdownBalloonModelData(isLive, label, aggLevel, fragmentVariant, location));
                            }
                        }
                    }
                }
            }
        }
        // hasHazes is set before the task is built because the task captures it as its visible
        // flag. The task also captures the current map, so a null map makes the layer step a
        // no-op.
        this.hasHazes = !balloons.isEmpty();
        ((MainThreadExecutor) this.worker.state).execute(new HazeTask(this.map, this.hasHazes, this.worker, 0));
        // The view receives the list even when it is empty.
        this.view.updateState(new SlowdownSpriteUpdate(balloons, 12));
    }
}
