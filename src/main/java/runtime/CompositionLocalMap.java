package runtime;

/**
 * The composition locals in force at a point of the composition, as the app's composer gives
 * them; read with {@link #get}.
 */
public interface CompositionLocalMap extends androidx.compose.runtime.CompositionLocalMap {
}
