package toggles;

/**
 * A boolean switch that calls {@link #onChanged()} whenever its value flips.
 */
public abstract class ToggleBase {
    private boolean active;

    protected ToggleBase(boolean active) {
        this.active = active;
    }

    /** Returns whether the toggle is on. */
    public final boolean isActive() {
        return this.active;
    }

    /** Sets the toggle and notifies {@link #onChanged()} when the value actually changes. */
    public final void setActive(boolean active) {
        if (this.active != active) {
            this.active = active;
            onChanged();
        }
    }

    /** Called after the value has changed. */
    public abstract void onChanged();
}
