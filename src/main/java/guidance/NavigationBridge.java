package guidance;

import java.util.Vector;

/**
 * Connects the route guidance to the map screen's models while navigating: it holds the pieces it
 * drives (map view, trip, target, layers, viewport, sound) and passes guidance events to its
 * listeners. paused stops the guidance updates; overview shows the whole route.
 */
public class NavigationBridge {
    public final Object dispatcher;
    public final Object mapView;
    public final Object mapSettings;
    public final Object previews;
    public final Object trip;
    public final Object parkingZone;
    public final Object target;
    public final Object layers;
    public final Object viewport;
    public final Object positionListener;
    public final Object uiContainer;
    public final Object regionManager;
    public final Object soundManager;

    public final Vector<Object> listeners = new Vector<>();
    public boolean paused;
    public boolean overview;
    public boolean running = true;

    public NavigationBridge(Object dispatcher, Object mapView, Object mapSettings, Object previews, Object trip,
            Object parkingZone, Object target, Object layers, Object viewport, Object positionListener,
            Object uiContainer, Object regionManager, Object soundManager) {
        this.dispatcher = dispatcher;
        this.mapView = mapView;
        this.mapSettings = mapSettings;
        this.previews = previews;
        this.trip = trip;
        this.parkingZone = parkingZone;
        this.target = target;
        this.layers = layers;
        this.viewport = viewport;
        this.positionListener = positionListener;
        this.uiContainer = uiContainer;
        this.regionManager = regionManager;
        this.soundManager = soundManager;
    }

    /** Adds a listener of guidance events (once); returns the bridge for chaining. */
    public NavigationBridge addListener(Object listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.addElement(listener);
        }
        return this;
    }

    /** Stops guiding; the bridge is kept and can be restarted with {@link #reset()}. */
    public void stop() {
        running = false;
    }

    /** Starts guiding again from a clean state. */
    public void reset() {
        running = true;
        paused = false;
        overview = false;
    }
}
