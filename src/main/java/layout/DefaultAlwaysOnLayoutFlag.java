package layout;

import app.support.Switchable;

/** Layout switch that stays on: always enabled and running; set and reset change nothing. */
public final class DefaultAlwaysOnLayoutFlag implements Switchable {
    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public boolean isRunning() {
        return true;
    }

    @Override
    public void reset() {
    }
}
