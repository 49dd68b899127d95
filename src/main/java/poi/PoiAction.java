package poi;

/**
 * An action on the user's places (favourites and favourite groups) kept to be run later, for
 * example the undo behind a toast; {@link #invoke()} performs it.
 */
public interface PoiAction extends kotlin.jvm.functions.Function0<Object> {
}
