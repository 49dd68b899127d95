package app.core.registry;

import app.settings.prefs.SettingKey2;

/**
 * The agreement flags an AgreementCheckbox shows, each stored under its SettingKey2 entry.
 */
public enum RegistryKey {
    INDIVIDUAL_CT_AGREEMENT(SettingKey2.INDIVIDUAL_CT_AGREEMENT),
    DRIVING_STYLE_AGREEMENT(SettingKey2.DRIVING_STYLE_AGREEMENT);

    public final SettingKey2 settingKey;

    RegistryKey(SettingKey2 settingKey) {
        this.settingKey = settingKey;
    }
}
