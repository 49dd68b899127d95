package app.map;

import androidx.databinding.ObservableField;

/**
 * View model of one list row: a label and a value that the row view observes, an index the row
 * shows, and clear to drop the observers the model holds when the row goes away.
 */
public interface ListItemBinder {
    /** Releases what the model observes; called when the row is dropped. */
    void clear();

    /** The row's label text. */
    ObservableField getLabelField();

    /** Sets the row's position; a null index leaves the row as it is. */
    void setIndex(Integer index);

    /** The row's value text. */
    ObservableField getValueField();
}
