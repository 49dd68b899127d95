/*
 * Category stored by PointListItem; its public constructors always set DEFAULT.
 */
package app.pointlist;

public enum PointCategory {
    PUBLIC_TRANSPORT,
    DEFAULT
}
