package app.navigation;

import app.route5.WarningItem;
import app.session.CarSessionManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the warning states a car session shows. Mode 2 handles the confirmations flow: a
 * pending confirmation ({@link WarningItem}) is shown as a car alert with the warning's name as
 * its title, any other state removes the alerts again.
 */
public final class AndroidAutoEventCollector implements FlowCollector<Object> {
    /** Mode for the confirmations flow of {@link CarSessionManager}. */
    public static final int MODE_CONFIRMATIONS = 2;

    public final CarSessionManager owner;
    public final int mode;

    public AndroidAutoEventCollector(CarSessionManager owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        if (this.mode != MODE_CONFIRMATIONS) {
            throw new IllegalStateException("Unknown collector mode " + this.mode);
        }
        if (value instanceof WarningItem) {
            WarningItem item = (WarningItem) value;
            CarSessionManager.showAlert(this.owner, item.name, this.owner.getScreen().warningMessage, item.aaIcon);
        } else {
            this.owner.flush();
        }
        return Unit.INSTANCE;
    }
}
