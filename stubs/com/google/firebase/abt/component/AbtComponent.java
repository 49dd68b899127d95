package com.google.firebase.abt.component;

/**
 * Stand-in for Firebase A/B Testing's component (firebase-abt is not available to this build):
 * remembers the component container it was built from; it reports no experiments.
 */
public class AbtComponent {
    final Object container;

    AbtComponent(Object container) {
        this.container = container;
    }

}
