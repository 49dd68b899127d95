/*
 * Fixed Switchable whose layout flag always reports enabled and running, ignoring setEnabled and
 * reset calls.
 */
package app.support;

public final class AlwaysOnLayoutFlag implements Switchable {
    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void setEnabled(boolean enabled) {
    }

    @Override
    public final boolean isRunning() {
        return true;
    }

    @Override
    public final void reset() {
    }
}
