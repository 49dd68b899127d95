package app.navigation;

import androidx.car.app.model.Toggle;

import app.settings.prefs.SettingKey2;

/**
 * The toggle of the Android Auto alternative-routes setting screen: a change is stored at once
 * under AA_SHOW_ALTERNATIVE_ROUTES, which the screen reads back when it builds its template.
 */
public final class AlternativeRoutesToggleListener implements Toggle.OnCheckedChangeListener {
    public final AlternativeRoutesScreen screen;

    public AlternativeRoutesToggleListener(AlternativeRoutesScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onCheckedChange(boolean isChecked) {
        this.screen.alternativeRoutesSettings.putBoolean(SettingKey2.AA_SHOW_ALTERNATIVE_ROUTES, isChecked);
    }
}
