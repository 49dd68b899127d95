package switches;

/** Koin key for the shared switch state; resolves to the same object SwitchStateHolder reads as a SwitchState. */
public interface SwitchStateSource extends SwitchState {
}
