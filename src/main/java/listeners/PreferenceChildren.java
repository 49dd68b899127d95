package listeners;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import java.util.AbstractList;
import java.util.List;

/**
 * The children of a preference group as a live, read-only list: it always shows the group's
 * current children, so removing a child from the group shifts the later ones down by one here too.
 */
public final class PreferenceChildren extends AbstractList<Preference> {
    private final PreferenceGroup group;

    private PreferenceChildren(PreferenceGroup group) {
        this.group = group;
    }

    /** The live list of {@code group}'s children. */
    public static List<Preference> of(PreferenceGroup group) {
        return new PreferenceChildren(group);
    }

    @Override
    public Preference get(int index) {
        return this.group.getPreference(index);
    }

    @Override
    public int size() {
        return this.group.getPreferenceCount();
    }
}
