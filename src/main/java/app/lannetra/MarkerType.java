package app.lannetra;

/**
 * Kind of boundary marker drawn on a trip map, as stored in a marker feature's "marker" property
 * (see BoundaryMarkerFunction): the trip's start, its end, or another point that shows no bubble.
 */
public enum MarkerType {
    BEGIN,
    END,
    OTHER;

    /** Static holder, as Kotlin's companion object of the enum. */
    public static final Companion Companion = new Companion();

    /** Companion of {@link MarkerType}: no members of its own. */
    public static final class Companion {
        private Companion() {
        }
    }
}
