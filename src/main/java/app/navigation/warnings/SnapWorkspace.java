package app.navigation.warnings;

/**
 * Scratch arrays the warning snapper reuses for every route segment: the segment's start and end
 * and the projected point, each as (latitude, longitude). Not safe for concurrent snapping.
 */
public final class SnapWorkspace {
    public final double[] start = new double[2];
    public final double[] end = new double[2];
    public final double[] projection = new double[2];
}
