package listeners;

/** Told when the selected item (a place on the map or a list row) changes; null when cleared. */
public interface SelectionListener {
    void onSelectionChanged(Object selected);
}
