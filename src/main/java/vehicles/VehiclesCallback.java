package vehicles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callbacks of the vehicles screen, chosen by kind. Kind 0 runs when the notifications permission
 * was refused: the list is loaded again so the reminder states it shows match the permission.
 */
public final class VehiclesCallback implements Function0<Unit> {
    public final VehiclesView view;
    public final int kind;

    public VehiclesCallback(VehiclesView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
                view.refreshVehicles();
                break;
            case 1:
                view.closeScreen();
                break;
            default:
                view.showNotificationsPermission();
                break;
        }
        return Unit.INSTANCE;
    }
}
