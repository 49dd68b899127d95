package app.poi;

/** Told when the location shown on the map is hidden; the map presenter holds one. */
public interface HideLocationListener {
}
