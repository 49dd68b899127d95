package snapping;

import java.util.HashSet;

/**
 * Told which warnings are snapped to the route, by id.
 */
public interface SnapListener {

    /** Replaces the set of snapped warning ids. */
    void replaceSnapped(HashSet ids);

    /** The set of snapped warning ids changed. */
    void onSnappedChanged(HashSet ids);
}
