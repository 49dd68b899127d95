/*
 * Slow-down variant of CustomWarningActivity. It supplies a SlowDownWarningController and the
 * pref_custom_slow_down_warning layout, and leaves lifecycle, permission and recording handling to
 * the base class.
 */
package com.welrira.ui.activity.menus.settings.preference.legacy;

import com.welrira.ui.activity.core.CommonPreferenceActivity;

import e.g.V.a.l.d.d.a.PreferenceProvider;
import e.g.V.a.l.d.d.a.SlowDownWarningController;
import e.g.V.a.l.d.d.a.WarningController;
import e.g.V.a.l.d.d.a.WarningHost;

import pl.welrira.market.R;

public class SlowDownWarningActivity extends CustomWarningActivity {
    @Override
    public WarningController createController(WarningHost warningHost, CommonPreferenceActivity preferenceActivity, PreferenceProvider preferenceProvider) {
        // The warningHost argument is not used and this activity is passed instead. That is the
        // same object, because the base class calls createController(this, this, this).
        return new SlowDownWarningController(this, preferenceActivity, preferenceProvider);
    }

    @Override
    public int getPreferencesResId() {
        return R.xml.pref_custom_slow_down_warning;
    }
}
