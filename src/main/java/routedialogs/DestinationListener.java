package routedialogs;

import model.LocationResult;

/** Answers of the destination dialogs (arrival SMS contact, navigate to the picked target). */
public interface DestinationListener {
    void onContactSelected(String number);

    void navigateToTarget(LocationResult point);
}
