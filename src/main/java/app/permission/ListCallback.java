/*
 * Callback that is handed the chosen items as an ArrayList.
 */
package app.permission;

import java.util.ArrayList;

public interface ListCallback {
    void onItemsChosen(ArrayList list);
}
