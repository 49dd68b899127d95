package classkey;

import markers.Marker;

/**
 * Empty marker type with no members of its own.
 */
public final class ClassPairMarker implements Marker {
}
