/*
 * One error message's tally: its recent repeat count, the time it was last seen, and whether it
 * was reported.
 */
package app.net.api;

public final class ErrorCount {
    public int count;
    public long lastOccurrenceTime;
    public boolean reported;

    @Override
    public final String toString() {
        return "Count: " + this.count + ", lastOccurrenceTime: " + this.lastOccurrenceTime;
    }
}
