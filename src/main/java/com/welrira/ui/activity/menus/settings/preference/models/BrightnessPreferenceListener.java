/*
 * Turns brightness preference edits into LightManager broadcasts. mode says what a listener
 * serves: in DisplaySettingsModel, 0 and 1 are check boxes, and 2 and 3 are the day and night
 * sliders.
 */
package com.welrira.ui.activity.menus.settings.preference.models;

import android.content.Intent;

import androidx.preference.Preference;

import app.light.LightAction;
import app.light.LightManager;
import listeners.OnChangeListener;

import java.io.Serializable;

public final class BrightnessPreferenceListener implements OnChangeListener {

    public final DisplaySettingsModel owner;
    public final int mode;


    public BrightnessPreferenceListener(final DisplaySettingsModel owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * Mode 0: checking broadcasts MANUAL_BRIGHTNESS and returns false, and unchecking broadcasts
     * AUTO_BRIGHTNESS and returns true. Any other mode broadcasts SMART_BRIGHTNESS only when
     * checked and returns the negated value, so true gives false. A null value makes the Boolean
     * unboxing throw.
     */
    @Override
    public boolean onPreferenceChange(Preference preference, Serializable serializable)  {
        switch (mode) {
            case 0:
                boolean newValue = (Boolean) serializable;
                boolean result;
                if (newValue) {
                    LightManager.broadcast(this.owner.activity,
                            LightAction.MANUAL_BRIGHTNESS.createIntent());
                    result = false;
                } else {
                    LightManager.broadcast(this.owner.activity,
                            LightAction.AUTO_BRIGHTNESS.createIntent());
                    result = true;
                }
                return result;
            default:
                Boolean newValue2 = (Boolean) serializable;
                Intent intent;

                if (newValue2) {
                    intent = LightAction.SMART_BRIGHTNESS.createIntent();
                    LightManager.broadcast(this.owner.activity, intent);
                }

                return !newValue2;
        }
    }

    /**
     * A brightness slider moved: mode 2 is the day level, mode 3 the night level. The new level
     * is broadcast as a manual brightness setting, with "night" telling which of the two it is.
     */
    public final void onValueChanged(float value) {
        Intent intent = LightAction.SET_MANUAL_BRIGHTNESS.createIntent();
        intent.putExtra("brightness", value);
        intent.putExtra("night", this.mode == 3);
        LightManager.broadcast(this.owner.activity, intent);
    }
}
