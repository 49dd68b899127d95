/*
 * The four screen corners an Occluder's variant can take.
 */
package app.occlusion;

public enum Corner {
    BOTTOM_LEFT,
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_RIGHT
}
