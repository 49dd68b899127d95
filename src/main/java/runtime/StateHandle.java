package runtime;

/**
 * An observable {@code float} handed to a layout callback that writes a measured position into it
 * (app.ui.FloatValueSetter); made by {@link ComposeUtils#mutableFloatStateOf}.
 */
public interface StateHandle extends FloatHolder {
}
