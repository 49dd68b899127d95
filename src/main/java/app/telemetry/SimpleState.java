/*
 * Fixed State that reports the name UNKNOWN and the value -1. Every instance equals every other,
 * and StateConstants shares one as unknownState.
 */
package app.telemetry;

/**
 * The unknown state: name "UNKNOWN", value -1.
 */
public final class SimpleState implements State {

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SimpleState) {
                if (Integer.valueOf(-1).equals(-1)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the constant -1 plus a fixed offset, so all instances hash alike, which
        // matches equals treating them all as equal.
        return Integer.valueOf(-1).hashCode() + 542493974;
    }

    @Override
    public final String state() { return "UNKNOWN"; }

    @Override
    public final Number value() { return -1; }

    @Override
    public final String toString() {
        return "SimpleState(name=UNKNOWN, value=" + String.valueOf(Integer.valueOf(-1)) + ")";
    }
}
