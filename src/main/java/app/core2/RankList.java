package app.core2;

/**
 * A statistics holder whose totals can be cleared, as the driving statistics tracker does when
 * the user resets them.
 */
public interface RankList {
    /** Clears the collected totals and tells the listeners. */
    void reset();
}
