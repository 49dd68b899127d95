package app.chips;

import java.util.List;

/**
 * A view showing a set of selectable chips (tags), at most one of them selected; user actions on
 * the chips go to the {@link ChipSelectionListener}.
 */
public interface ChipsView<T> {
    /** Replaces the chips with one per value, in order. */
    void setItems(List<T> values);

    /** Marks the chip of the value as selected. */
    void select(T value);

    void clearSelection();

    void hide();

    void setListener(ChipSelectionListener<T> listener);
}
