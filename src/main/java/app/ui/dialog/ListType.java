/*
 * The three place lists PlacesListFragment shows; refreshList branches on their ordinals.
 */
package app.ui.dialog;

public enum ListType {

    RECENT,
    FAVORITE,
    RECEIVED;

    private ListType() {
    }

}
