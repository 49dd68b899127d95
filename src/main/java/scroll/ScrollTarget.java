package scroll;

/**
 * Receives a call each time the view tree it watches has scrolled.
 */
public interface ScrollTarget {
    void onScroll();
}
