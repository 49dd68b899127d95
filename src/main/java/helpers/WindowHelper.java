package helpers;

import android.content.Context;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.TwoStatePreference;

import java.util.ArrayList;
import java.util.List;

import app.settings.prefs.SettingKey2;

/**
 * Makes a set of checkbox preferences on a settings screen behave as one choice. Checking one
 * box unchecks the others in its set. In a radio group ({@link #bindRadioGroup}) the checked box
 * cannot be unchecked by tapping it again; in an exclusive set ({@link #bindExclusive}) it can,
 * leaving none checked.
 * <p>
 * The change listener each box already has (usually the screen's model) still runs first and
 * can veto the change; the set only adjusts the other boxes once the change is accepted.
 */
public final class WindowHelper {
    public final Context context;

    public WindowHelper(Context context) {
        this.context = context;
    }

    /** Exactly one of {@code keys} stays checked. */
    public final void bindRadioGroup(PreferenceFragmentCompat fragment, SettingKey2[] keys) {
        bind(fragment, keys, true);
    }

    /** At most one of {@code keys} is checked. */
    public final void bindExclusive(PreferenceFragmentCompat fragment, SettingKey2... keys) {
        bind(fragment, keys, false);
    }

    /** The sound channel switches: one channel is always chosen. */
    public final void applyChannels(PreferenceFragmentCompat fragment, SettingKey2[] keys) {
        bind(fragment, keys, true);
    }

    private void bind(PreferenceFragmentCompat fragment, SettingKey2[] keys, boolean keepOne) {
        List<TwoStatePreference> group = new ArrayList<>();
        for (SettingKey2 key : keys) {
            if (key == null) {
                continue;
            }
            Preference preference = fragment.findPreference(key.getKey(context));
            if (preference instanceof TwoStatePreference) {
                group.add((TwoStatePreference) preference);
            }
        }
        for (TwoStatePreference preference : group) {
            Preference.OnPreferenceChangeListener previous = preference.getOnPreferenceChangeListener();
            if (previous instanceof GroupListener) {
                previous = ((GroupListener) previous).delegate;
            }
            preference.setOnPreferenceChangeListener(new GroupListener(previous, group, keepOne));
        }
    }

    /** Runs the box's own listener, then unchecks the other boxes of the set. */
    private static final class GroupListener implements Preference.OnPreferenceChangeListener {
        final Preference.OnPreferenceChangeListener delegate;
        final List<TwoStatePreference> group;
        final boolean keepOne;

        GroupListener(Preference.OnPreferenceChangeListener delegate, List<TwoStatePreference> group, boolean keepOne) {
            this.delegate = delegate;
            this.group = group;
            this.keepOne = keepOne;
        }

        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            boolean checked = Boolean.TRUE.equals(newValue);
            if (!checked && keepOne) {
                return false;
            }
            if (delegate != null && !delegate.onPreferenceChange(preference, newValue)) {
                return false;
            }
            if (checked) {
                for (TwoStatePreference other : group) {
                    if (other != preference) {
                        other.setChecked(false);
                    }
                }
            }
            return true;
        }
    }
}
