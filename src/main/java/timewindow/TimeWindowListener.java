package timewindow;

/**
 * Marker for a screen that edits stop service times and time windows; the trip planner
 * implements it.
 */
public interface TimeWindowListener {
}
