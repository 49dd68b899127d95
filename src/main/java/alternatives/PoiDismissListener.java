package alternatives;

/** Told when a point of interest shown on the map is dismissed; the map presenter holds one. */
public interface PoiDismissListener {
}
