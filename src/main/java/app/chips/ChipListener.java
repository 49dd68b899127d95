package app.chips;

/** Told about user actions on the chips of a {@link ChipGroup}; the value is the chip's tag text. */
public interface ChipListener {
    /** A chip was tapped and is now the selected one. */
    void onChipSelected(Object tag);

    /** A chip was long-pressed. */
    void onChipLongPressed(Object tag);

    /** The selected chip was tapped again, so nothing is selected any more. */
    void onChipCleared(Object tag);
}
