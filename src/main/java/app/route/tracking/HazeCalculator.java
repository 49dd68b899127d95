package app.route.tracking;

import app.route.SnapResult;
import app.stats.ResultWindow;

import media.MovingStats;

/**
 * The route tracker's comparison of the driven route (current) with its best alternative
 * (candidate): recent snap qualities and counters of both, and the alternative that has kept
 * beating the driven route (pendingSnap) for pendingCount moving fixes.
 */
public class HazeCalculator {
    public final ResultWindow currentWindow = new ResultWindow();
    public final MovingStats currentStats = new MovingStats();
    public final ResultWindow candidateWindow = new ResultWindow();
    public final MovingStats candidateStats = new MovingStats();
    public SnapResult pendingSnap;
    public int pendingCount;
    /** How many times better the alternative's snap must be to switch at once. */
    public float switchRatio = 1.5f;
}
