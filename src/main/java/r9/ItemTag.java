package r9;

/**
 * A tag a PointListItem carries (written to its parcel and compared in equals). The callers only
 * name DEFAULT, which NearbyCarParks gives the car park entries.
 */
public enum ItemTag {
    DEFAULT
}
