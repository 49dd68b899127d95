package app.core.ui.screens.parking;

import androidx.fragment.app.DialogFragment;
import app.core.protocol.model.entities.ParkingTicket;
import app.core.protocol.model.entities.ParkingZone;

/**
 * Lets the user buy a parking ticket in the current zone.
 */
public class ParkingDialog extends DialogFragment {
    /** Told which ticket was bought. */
    public interface Listener {
        void onTicketSelected(ParkingZone zone, ParkingTicket ticket);
    }

    public Object location;
    public boolean stopped;

    public static ParkingDialog newInstance(Object location, boolean stopped) {
        ParkingDialog dialog = new ParkingDialog();
        dialog.location = location;
        dialog.stopped = stopped;
        return dialog;
    }
}
