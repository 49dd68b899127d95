package listeners;

import androidx.preference.Preference;

import java.io.Serializable;

/**
 * Hears a settings screen's preference being changed by the user, before the new value is stored.
 */
public interface OnChangeListener extends Preference.OnPreferenceChangeListener {
    /** True to store the new value, false to reject it. */
    boolean onPreferenceChange(Preference preference, Serializable newValue);

    /** The androidx callback: preference values are Serializable (Boolean, String, Set...). */
    @Override
    default boolean onPreferenceChange(Preference preference, Object newValue) {
        return onPreferenceChange(preference, (Serializable) newValue);
    }
}
