package switches;

/**
 * An on/off switch whose changes are reported to {@link SwitchListener}s; held by the driving
 * analysis through {@code SwitchStateHolder}.
 */
public interface SwitchState {
}
