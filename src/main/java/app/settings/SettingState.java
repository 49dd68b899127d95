package app.settings;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The current value of one setting as a state flow: a settings row shows its value and is
 * recomposed each time it changes.
 */
public interface SettingState extends StateFlow {
}
