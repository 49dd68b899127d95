/*
 * Mutable holder for a pending flag, a count and a millisecond timestamp.
 */
package app.traffic.style;

public final class AnimationState {
    public boolean hasPending;
    public int count;
    public long timestampMillis;
}
