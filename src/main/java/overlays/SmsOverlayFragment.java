package overlays;

import android.content.Intent;
import android.provider.ContactsContract;



/**
 * The overlay sending an arrival SMS; contactState is below zero until a contact is picked (0 once
 * one was).
 */
public class SmsOverlayFragment extends MapOverlayFragment {
    public int contactState = -1;
    public String selectedNumber;

    /** Opens the contact picker (or uses the given number when there is one). */
    public void requestContact(String number) {
        if (number != null) {
            selectedNumber = number;
            contactState = 0;
            return;
        }
        Intent pick = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        if (getActivity() != null && pick.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivityForResult(pick, 4417);
        }
    }

    public void clearSelection() {
        selectedNumber = null;
        contactState = -1;
    }
}
