package e.g.V.a.l.d.d.a;

import android.preference.Preference;

/**
 * Gives settings controllers access to the preferences of the screen that hosts them, looked up
 * by key.
 */
public interface PreferenceProvider {

    Preference findPreferenceByKey(String key);
}
