package app.core.ui.activity.base;

import app.core.registry.RegistryKey;

/**
 * The consents a user can withdraw from the settings screen, with the flag each one clears.
 */
public enum ConsentType {
    MY_CT(RegistryKey.INDIVIDUAL_CT_AGREEMENT),
    DRIVING_STYLE(RegistryKey.DRIVING_STYLE_AGREEMENT);

    public final RegistryKey registryKey;

    ConsentType(RegistryKey registryKey) {
        this.registryKey = registryKey;
    }
}
