package converters;

/**
 * An argument of the action callbacks in {@link ValueConverter}: they only read its primary value.
 */
public interface TripViewModelContract {
    /** The value the callback reads. */
    Object getPrimary();
}
