package app.map;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.welrira.ui.activity.map.mvvm.RedrawRoute;

import debug.DebugLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Watches the route of a navigation start (the alternative the user chose to navigate on, or the
 * single initial route received): each time a route is there, the map redraws it. {@link #event}
 * is the event that started the watch, kept for the log.
 */
public final class NavigationRouteHandler implements Function1<Observable, Object> {
    public final MapEvent event;
    public final MapActivityController controller;
    /** The route last drawn, so a repeated notification of the same route draws nothing. */
    private Object drawnRoute;

    public NavigationRouteHandler(MapEvent event, MapActivityController controller) {
        this.event = event;
        this.controller = controller;
    }

    @Override
    public Object invoke(Observable observable) {
        Object route = ((ObservableField) observable).get();
        if (route != null && route != drawnRoute) {
            drawnRoute = route;
            DebugLog.log("MAC nRH " + event);
            controller.dispatchEvent(new RedrawRoute());
        }
        return Unit.INSTANCE;
    }
}
