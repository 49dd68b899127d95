package flexbox;

/**
 * Attribute resource id arrays of the flex container and of its items.
 */
public abstract class FlexAttributes {

	/**
	 * Entries are resource ids, and their positions are the indexes used when the typed attributes
	 * are read, so reordering the arrays shifts every lookup.
	 */
	public static final int[] flexboxAttrs = {
					2130968629,
					2130968630,
					2130969031,
					2130969032,
					2130969033,
					2130969142,
					2130969143,
					2130969330,
					2130969516,
					2130969867,
					2130969868,
					2130969869
	};

	public static final int[] flexItemAttrs = {
					2130969348,
					2130969403,
					2130969404,
					2130969405,
					2130969416,
					2130969417,
					2130969418,
					2130969419,
					2130969421,
					2130969425
	};
}
