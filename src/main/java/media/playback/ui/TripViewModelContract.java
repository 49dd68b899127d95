package media.playback.ui;

/**
 * How many checkboxes of a checkbox dialog must be ticked before its positive action runs (the
 * dialog model's checkbox-checked policy).
 */
public enum TripViewModelContract {
    /** At least one required checkbox must be checked. */
    ANY,
    /** Every checkbox must be required and checked; an empty list passes. */
    ALL
}
