package app.map;

import androidx.databinding.ObservableBoolean;

/**
 * An on/off switch of the map screen (PDA mode, location tracking). The state is kept in an
 * observable for bindings; an optional action runs with each new value.
 */
public final class MapToggle {
    /** Receives the new value each time the switch changes. */
    public interface Action {
        void apply(boolean enabled);
    }

    public final ObservableBoolean enabled = new ObservableBoolean(false);
    private final Action action;

    public MapToggle(Action action) {
        this.action = action;
    }

    public boolean isEnabled() {
        return enabled.get();
    }

    public void setEnabled(boolean value) {
        enabled.set(value);
        if (action != null) {
            action.apply(value);
        }
    }

    /** Same as setEnabled (controls that speak of being active). */
    public void setActive(boolean value) {
        setEnabled(value);
    }

    /** Same as setEnabled (controls that speak of being visible). */
    public void setVisible(boolean value) {
        setEnabled(value);
    }

    /** Same as setEnabled. */
    public void setVisibleState(boolean value) {
        setEnabled(value);
    }
}
