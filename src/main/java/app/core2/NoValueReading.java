/*
 * Location fix that carries no data: no accuracy, not forced, and a timestamp of -1.
 */
package app.core2;

public final class NoValueReading implements LocationFix {

    @Override
    public final Float getAccuracy() {
        return null;
    }

    @Override
    public final boolean isForced() {
        return false;
    }

    @Override
    public final long getTimestamp() {
        return -1L;
    }
}
