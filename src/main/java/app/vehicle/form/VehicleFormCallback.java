package app.vehicle.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Change listener of the vehicle form. Index 0: the OEM driver UBI setting changed, so the shown
 * vehicle is loaded again. Index 1: the reminder settings changed, so whether reminders can be
 * offered is read again.
 */
public final class VehicleFormCallback implements Function0 {
    public final VehicleFormPresenter presenter;
    public final int index;

    public VehicleFormCallback(VehicleFormPresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public Object invoke() {
        if (index == 0) {
            presenter.loadVehicle(false);
        } else {
            ReminderSettings settings = presenter.settings;
            presenter.insuranceReminderAvailableState.setValue(settings.isInsuranceReminderAvailable());
            presenter.inspectionReminderAvailableState.setValue(settings.isInspectionReminderAvailable());
        }
        return Unit.INSTANCE;
    }
}
