package app.light;

import android.content.DialogInterface;

import app.settings.prefs.SettingKey2;

/**
 * The two buttons of the question asked before a brightness setting is turned on while the system
 * uses automatic brightness: kind 0 accepts (automatic brightness is switched off when the
 * setting is being enabled, and the setting is stored as on), any other kind declines (automatic
 * brightness switched off by the app is restored, and the setting is stored as off).
 */
public final class AutoBrightnessChoiceListener implements DialogInterface.OnClickListener {
    public final LightManager lightManager;
    public final SettingKey2 key;
    public final boolean value;
    public final int kind;

    public AutoBrightnessChoiceListener(LightManager lightManager, SettingKey2 key, boolean value, int kind) {
        this.lightManager = lightManager;
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LightManager manager = this.lightManager;
        if (this.kind == 0) {
            if (this.value) {
                manager.disableAutoBrightness();
            }
            manager.settings.putBoolean2(this.key, true);
        } else {
            if (this.value) {
                manager.restoreBrightnessMode();
            }
            manager.settings.putBoolean2(this.key, false);
        }
    }
}
