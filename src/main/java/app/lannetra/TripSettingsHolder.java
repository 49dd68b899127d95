/*
 * Pairs two LabelProvider instances in separate fields and does nothing else with them.
 */
package app.lannetra;

import belvador.ui.LabelProvider;

public final class TripSettingsHolder {
    public final LabelProvider labelProvider;
    public final LabelProvider stateStore;

    public TripSettingsHolder(LabelProvider labelProvider, LabelProvider stateStore) {
        this.labelProvider = labelProvider;
        this.stateStore = stateStore;
    }
}
