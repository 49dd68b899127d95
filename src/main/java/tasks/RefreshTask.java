package tasks;

import androidx.preference.Preference;

/**
 * Re-announces a preference's state to the preferences that depend on it, so they enable or
 * disable themselves to match after the preference was shown or hidden.
 */
public final class RefreshTask implements Runnable {
    public final Preference preference;

    public RefreshTask(Preference preference) {
        this.preference = preference;
    }

    @Override
    public void run() {
        preference.notifyDependencyChange(preference.shouldDisableDependents());
    }
}
