package app.map;

import androidx.databinding.ObservableBoolean;

/**
 * Holds whether ARV (the route view of the alternatives panel, as opposed to the tile view; see
 * AlternativesSettingsPresenter.selectAlternative's "ROUTE"/"TILE" mode) is switched on. Views bind
 * to {@link #enabled}; ToggleCallback kind 0 switches it.
 */
public final class ArvController {
    public final ObservableBoolean enabled = new ObservableBoolean(false);

    public final boolean isArvEnabled() {
        return this.enabled.get();
    }

    public final void setArvEnabled(boolean value) {
        this.enabled.set(value);
    }
}
