package com.pellevio.datamodel.j2me;

/**
 * Level constants are shorts ordered from -2 to 2, so comparing two levels numerically tells which
 * segment lies above the other.
 */
public interface DataModelConstants {
	// Roadsegment statuses
	public static final byte RS_STATUS_DEFAULT = 0;
	/**
	 * Statuses are distinct small codes, not bit flags; a segment holds exactly one of them.
	 */
	public static final byte RS_STATUS_TEMPORARILY_MODIFIED = 1;
	public static final byte RS_STATUS_MARKED = 2;

	// Roadsegment traffic directions
	public static final byte RS_TRAFFIC_BIDIRECTIONAL = 0;
	/**
	 * Negative values mark one-way or closed segments, so sign alone separates them from
	 * bidirectional (0) and along-direction traffic (1).
	 */
	public static final byte RS_TRAFFIC_UNIDIRECTIONAL_AGAINST = -1;
	public static final byte RS_TRAFFIC_NOT_ALLOWED = -2;
	public static final byte RS_TRAFFIC_UNIDIRECTIONAL_ALONG = 1;

	// Roadsegment categories
	public static final byte RS_CATEGORY_ROAD = 0;
	/**
	 * Categories are plain ordinal codes; a new category needs a new unused byte value.
	 */
	public static final byte RS_CATEGORY_MAIN_ROAD = 1;
	public static final byte RS_CATEGORY_HIGHWAY = 2;
	public static final byte RS_CATEGORY_FREEWAY = 3;
	public static final byte RS_CATEGORY_DIRT = 4;
	public static final byte RS_CATEGORY_GRAVEL = 5;

	// Roadsegment levels
	/**
	 * Roadsegment is located below UNDER_LEVEL.
	 */
	public static final short UNDER_UNDER_LEVEL = -2;
	/**
	 * Roadsegment is located under some other roadSegments.
	 */
	public static final short UNDER_LEVEL = -1;
	/**
	 * Roadsegment have default level.
	 */
	public static final short DEFAULT_LEVEL = 0;
	/**
	 * Roadsegment is located above some Roadsegments.
	 */
	public static final short OVER_LEVEL = 1;
	/**
	 * Roadsegment is located above OVER_LEVEL.
	 */
	public static final short OVER_OVER_LEVEL = 2;
}
