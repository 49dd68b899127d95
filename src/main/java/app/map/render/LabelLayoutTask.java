/*
 * A Callable that lays out route labels off the caller's thread. call first asks the RouteRefiner
 * to update the label list for the routes and the RouteModel. It then posts the list to the result
 * executor, filters the candidates in state 2, turns them into a set of RouteBalloonDataModel, and
 * posts that set to the UI executor. Errors are passed to the BitmapPool when one is present, and
 * the UI executor is notified on every path, with null when no set was built.
 */
package app.map.render;

import concurrent.executors.CancellableExecutor;
import app.occlusion.Corner;
import app.occlusion.LabelStyle;
import app.route.RouteModel;
import app.util.BitmapPool;
import geo.Point2;
import kotlin.jvm.internal.Intrinsics;
import navi.route.RouteRefiner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Callable;

public final class LabelLayoutTask implements Callable {
    public final ArrayList routes;

    public final CancellableExecutor resultHandler;

    public final RouteRefiner positioner;

    public final CancellableExecutor uiHandler;

    public ArrayList labels;

    public final BitmapPool errorReporter;

    public final RouteModel context;

    public LabelLayoutTask(ArrayList routes, CancellableExecutor mainThreadCallback, RouteRefiner routesBalloonsPositioner, CancellableExecutor backgroundCallback, ArrayList haazes, BitmapPool reportError, RouteModel viewportAndConstraints) {
        Intrinsics.checkNotNullParameter(routesBalloonsPositioner, "routesBalloonsPositioner");
        this.routes = routes;
        this.resultHandler = mainThreadCallback;
        this.positioner = routesBalloonsPositioner;
        this.uiHandler = backgroundCallback;
        this.labels = haazes;
        this.errorReporter = reportError;
        this.context = viewportAndConstraints;
    }

    /**
     * Skips candidates lacking a pinpoint or a variant. Because the result is a HashSet, entries
     * that RouteBalloonDataModel's equals treats as the same collapse into one.
     */
    public static HashSet buildLabelSet(ArrayList haazes) {
        HashSet balloonsTaskData = new HashSet(haazes.size());
        Iterator iterator = haazes.iterator();
        while (iterator.hasNext())
        {
            LabelCandidate next = (LabelCandidate)iterator.next();
            if ((next.pinpoint != null) && (next.variant != null))
            {
                Corner variant = next.variant;
                LabelStyle routeInfoInstance = next.routeInfo;
                // The flag passed on is the inverse of the style's visible field.
                boolean isReal = !routeInfoInstance.visible;
                String label = routeInfoInstance.text;
                Intrinsics.checkNotNullExpressionValue(label, "getLabel(...)");
                Point2 pinpoint = next.pinpoint;
                Intrinsics.checkNotNull(pinpoint);
                float textSize = next.routeInfo.textSize;
                String iconName = next.routeInfo.iconName;
                balloonsTaskData.add(new RouteBalloonDataModel(isReal, variant, label, textSize, iconName, pinpoint));
            }
        }
        return balloonsTaskData;
    }

    @Override
    public final Object call() {
        ArrayList haazes;
        try
        {
            RouteRefiner positioner = this.positioner;
            ArrayList routes = this.routes;
            haazes = this.labels;
            // If updateRoutes throws, the result executor is never called, and the UI executor
            // gets code 15 with a null set.
            positioner.updateRoutes(routes, haazes, this.context);
        } catch (Exception error) {
            if (this.errorReporter != null) {
                this.errorReporter.reportError(error, Thread.currentThread());
            }
            this.uiHandler.execute(new com.facebook.login.widget.ResultDispatcher(15, null, this.uiHandler));
            return null;
        }
        this.labels = haazes;
        // The result executor gets the whole list, in any state, before filtering.
        this.resultHandler.execute(new com.facebook.login.widget.ResultDispatcher(18, this.resultHandler, haazes));
        // Stays null when building the set fails, so the UI handler is always notified
        HashSet candidates = null;
        try {
            ArrayList interfaces = new ArrayList();
            Iterator iterator = this.labels.iterator();
            while (iterator.hasNext())
            {
                LabelCandidate next = (LabelCandidate)iterator.next();
                // state 2 marks a valid position
                if (next.state == 2) {
                    interfaces.add(next);
                }
            }
            candidates = buildLabelSet(interfaces);
        } catch (Exception error) {
            if (this.errorReporter != null) {
                this.errorReporter.reportError(error, Thread.currentThread());
            }
        } finally {
            // Runs even when filtering throws, so candidates may still be null here.
            this.uiHandler.execute(new com.facebook.login.widget.ResultDispatcher(15, candidates, this.uiHandler));
        }
        return null;
    }
}
