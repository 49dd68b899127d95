/*
 * Speeding thresholds indexed by the warning-level setting; the -1 at level 0 turns speeding
 * warnings off.
 */
package app.speed;

public abstract class SpeedLimits {
	public static final int[] LIMITS = { -1, 0, 10, 20, 30, 50 };
}
