package app.listener;

/**
 * Receives the new on or off state of a toggle in a data-bound layout (the binding's listener
 * form of {@link ToggleListener}).
 */
public interface ToggleCallback extends ToggleListener {
}
