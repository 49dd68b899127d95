package app.map;

import java.util.List;

/**
 * One context menu of the map screen (for a long-tapped point, a place or a route): its title,
 * its entries and whether it is open.
 */
public interface ContextMenuViewModel {
    String getTitle();

    List<String> getEntries();

    boolean isOpen();

    void open();

    void close();

    /** Called with the index of the chosen entry; closes the menu. */
    void onEntrySelected(int index);
}
