package parking;

import androidx.fragment.app.DialogFragment;

import model.ServiceProvider;

/** The dialog offering to pay for parking in the current zone. */
public class ParkingPaymentDialog extends DialogFragment {
    /** Opens the chosen payment provider. */
    public interface Listener {
        void openService(ServiceProvider providerToken);
    }
}
