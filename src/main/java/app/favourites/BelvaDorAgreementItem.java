/*
 * A badge for an optional agreement. Whether it is accepted is read as a boolean from package
 * preferences, and a build flag picks the preference key.
 */
package app.favourites;

import app.flow.BuildFlags;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;

import badge.AbstractBadge;

import permission.NetworkPermission;

public final class BelvaDorAgreementItem extends AbstractBadge {

    public static final BelvaDorAgreementItem INSTANCE;

    static {
        // A shared instance built for the DRIVING_STYLE network permission kind.
        INSTANCE = new BelvaDorAgreementItem(NetworkPermission.DRIVING_STYLE);
    }

    public BelvaDorAgreementItem(NetworkPermission kind) {
        super(kind);
    }

    @Override
    public final boolean isMandatory() {
        return false;
    }

    @Override
    public final boolean isAccepted(PackagePreferenceStore packagePreferenceStore) {
        // When BuildFlags.isPlayOnly is set, the CT_WITH_DRIVING_STYLE_AGREEMENT key is read
        // instead of DRIVING_STYLE_AGREEMENT.
        return packagePreferenceStore.getBoolean(BuildFlags.isPlayOnly ? SettingKey2.CT_WITH_DRIVING_STYLE_AGREEMENT : SettingKey2.DRIVING_STYLE_AGREEMENT);
    }
}
