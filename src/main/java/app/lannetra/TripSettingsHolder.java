package app.lannetra;

import app.galbezo.BelvaDorStateStore;
import belvador.ui.LabelProvider;

/**
 * Pairs the label source with the driving style state store for trip settings.
 */
public final class TripSettingsHolder {
    public final LabelProvider labelProvider;
    public final BelvaDorStateStore stateStore;

    public TripSettingsHolder(LabelProvider labelProvider, BelvaDorStateStore stateStore) {
        this.labelProvider = labelProvider;
        this.stateStore = stateStore;
    }
}
