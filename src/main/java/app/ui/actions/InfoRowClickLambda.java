package app.ui.actions;

import app.vehicle.form.VehicleSettingsStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click on the info (policy number) row's icon: copies the shown text to the clipboard. */
public final class InfoRowClickLambda implements Function0 {
    public final VehicleSettingsStore store;
    public final int kind;

    public InfoRowClickLambda(VehicleSettingsStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        store.copyErrorToClipboard();
        return Unit.INSTANCE;
    }
}
