package app.annotated;

import app.annotations.AnnotationsOwner;

/**
 * A map paired with the owner of the annotations drawn on it (see TravelEstimateKt.annotatedOf).
 * Once detached the pairing no longer draws.
 */
public final class Annotated {
    public final Object map;
    public final AnnotationsOwner owner;
    public boolean detached;

    public Annotated(Object map, AnnotationsOwner owner, boolean detached) {
        this.map = map;
        this.owner = owner;
        this.detached = detached;
    }

    /** Ends the pairing. */
    public void detach() {
        this.detached = true;
    }
}
