package com.google.firebase.abt.component;

/**
 * Stand-in for Firebase A/B Testing's component registrar (firebase-abt is not available to this
 * build). Its component factory builds the A/B testing component for a component container; there
 * is no A/B testing service behind it.
 */
public class AbtRegistrar {

    /** Component factory: builds the A/B testing component of the given container. */
    public static AbtComponent a(Object container) {
        return new AbtComponent(container);
    }
}
