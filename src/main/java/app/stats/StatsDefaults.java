package app.stats;

/** Default mode of the driving stats refresh. */
public final class StatsDefaults {
    public static int mode;

    private StatsDefaults() {
    }
}
