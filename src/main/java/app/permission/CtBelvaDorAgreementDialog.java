/*
 * Variant of the driving style agreement dialog with its own setting key and click listener and no
 * confirm callback, so acceptance only issues the config request.
 */
package app.permission;

import android.content.DialogInterface;

import app.dialog2.DialogClickHandler;
import app.settings.prefs.SettingKey2;

public final class CtBelvaDorAgreementDialog extends BelvaDorAgreementDialog {
    public final ServiceBoundActivity host;

    public CtBelvaDorAgreementDialog(ServiceBoundActivity host2, boolean sticky) {
        super(host2, sticky, null);
        this.host = host2;
    }

    @Override
    public final SettingKey2 getSettingKey() {
        return SettingKey2.CT_WITH_DRIVING_STYLE_AGREEMENT;
    }

    @Override
    public final DialogInterface.OnClickListener createClickListener() {
        return new DialogClickHandler(this, 15);
    }
}
