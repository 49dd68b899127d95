/*
 * Adds no members; PlaceDetailsUserActions under this package's name.
 */
package alternatives;

import app.placedetails.PlaceDetailsUserActions;

public interface NavigationListener extends PlaceDetailsUserActions {

}
