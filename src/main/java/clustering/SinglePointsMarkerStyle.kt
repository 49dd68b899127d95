package clustering

/**
 * How single trip events (one point, e.g. a harsh braking) are drawn: a marker icon of the given
 * size.
 */
class SinglePointsMarkerStyle(val iconSizeDp: Float = 24f)
