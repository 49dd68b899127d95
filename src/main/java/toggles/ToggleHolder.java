package toggles;

import runtime.ValueCell;

/** Holds a boolean toggle state. */
public final class ToggleHolder {
    public final ValueCell toggled;

    public ToggleHolder(ValueCell toggled) { this.toggled = toggled; }
}
