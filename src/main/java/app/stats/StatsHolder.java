package app.stats;

/**
 * The driving statistics state the map screen shows in its stats panel.
 */
public interface StatsHolder {
}
