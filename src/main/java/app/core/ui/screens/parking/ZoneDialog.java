package app.core.ui.screens.parking;

import androidx.fragment.app.DialogFragment;
import app.core.protocol.model.entities.ParkingZone;

/**
 * Lets the user pick a paid parking zone.
 */
public class ZoneDialog extends DialogFragment {
    /** Told which zone was picked. */
    public interface Listener {
        void onZoneSelected(ParkingZone zone);
    }
}
