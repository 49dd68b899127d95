package parking;

import androidx.fragment.app.DialogFragment;

/** The dialog saving where the car was parked. */
public class SaveParkingLocationDialog extends DialogFragment {
}
