package markerstyles

/**
 * How trip events that cover a stretch of road (a line of points, e.g. a distraction) are drawn:
 * a line of the given width.
 */
class GeometriesMarkerStyle(val lineWidthDp: Float = 4f)
