package listeners;

import androidx.preference.Preference;

import java.io.Serializable;

/**
 * Hears a settings screen's preference being changed by the user, before the new value is stored.
 */
public interface OnChangeListener {
    /** True to store the new value, false to reject it. */
    boolean onPreferenceChange(Preference preference, Serializable newValue);
}
