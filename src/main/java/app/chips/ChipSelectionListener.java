package app.chips;

/**
 * Told when the user selects, taps or long-presses one of the chips of a {@link ChipsView}.
 */
public interface ChipSelectionListener<T> {
    void onItemSelected(T selectedValue);

    void onItemClicked(T clickedValue);

    void onItemLongClicked(T longClickedValue);
}
