package presenter;

import area.Bounds;

import bounds.BoundsSource;

/** The visible part of the map and what it is fitted to (the route while navigating). */
public class Viewport {
    public Object attached;
    public Bounds routeBounds;
    public BoundsSource boundsSource;

    /** Fits the viewport to a source (the navigation bridge). */
    public void attach(Object source) {
        this.attached = source;
    }

    public Bounds getRouteBounds() {
        return routeBounds;
    }

    public Object getBoundsSource() {
        return boundsSource;
    }
}
