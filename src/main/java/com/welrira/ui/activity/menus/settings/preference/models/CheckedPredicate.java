/*
 * Predicate over WarningTypeEntry objects that passes an entry only when the owner has a
 * preference for it and that preference is checked.
 */
package com.welrira.ui.activity.menus.settings.preference.models;

import androidx.preference.TwoStatePreference;

import java.util.function.Predicate;

public final class CheckedPredicate implements Predicate {
    public final int mode;
    public final WarningSoundsPreferences owner;

    public CheckedPredicate(WarningSoundsPreferences owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final boolean test(Object obj) {
        WarningTypeEntry entry = (WarningTypeEntry) obj;
        // Mode 0 and every other mode run the same lookup and test, so mode does not change the
        // result; a missing preference counts as unchecked.
        switch (this.mode) {
            case 0:
                TwoStatePreference tsp = this.owner.findWarningPreference(entry);
                if (tsp == null || !tsp.isChecked()) {
                    return false;
                }
                return true;
            default:
                TwoStatePreference tsp2 = this.owner.findWarningPreference(entry);
                if (tsp2 == null || !tsp2.isChecked()) {
                    return false;
                }
                return true;
        }
    }
}
