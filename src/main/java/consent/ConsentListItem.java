/*
 * A settings list entry with a fixed id and no title or description, whose enabled state is
 * computed anew on each call.
 */
package consent;

import callbacks.ResponseCallback;
import consentdata.SettingsItem;

public final class ConsentListItem implements SettingsItem {

    public final ResponseCallback enabledCallback;
    public final int id;

    public ConsentListItem(int id, ResponseCallback enabledCallback) {
        this.id = id;
        this.enabledCallback = enabledCallback;
    }

    @Override // consentdata.SettingsItem
    public final int getId() {
        return this.id;
    }

    @Override // consentdata.SettingsItem
    public final String getDescription() {
        return null;
    }

    @Override // consentdata.SettingsItem
    public final String getTitle() {
        return null;
    }

    @Override // consentdata.SettingsItem
    public final boolean isEnabled() {
        ResponseCallback responseCallback = this.enabledCallback;
        // With no callback the item is always enabled; otherwise the callback's result must be a
        // Boolean, or the cast throws.
        if (responseCallback != null) {
            return ((Boolean) responseCallback.invoke()).booleanValue();
        }
        return true;
    }
}
