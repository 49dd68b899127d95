/*
 * Filters a warning list in place. It removes every item whose warning type id is 40 whenever a
 * SettingsHolder in entries reads PZU_VOICE_WARNING_ENABLED as false. Other items and the list
 * order are kept.
 */
package app.voice;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;
import items.WarningItem;

import java.util.ArrayList;
import java.util.Iterator;

/** Remove "voice warning" notifications, if the setting is disabled. */
public final class VoiceWarningFilter {

    public final ArrayList entries = new ArrayList();

    public VoiceWarningFilter(final PackagePreferenceStore settings) {
        final SettingsHolder entry = new SettingsHolder(settings);

        this.entries.add(entry);
    }

    public final void filterByVoiceWarning(ArrayList notifications) {
        for (final Iterator iterator = notifications.iterator(); iterator.hasNext(); ) {
            final int eventType = ((WarningItem) iterator.next()).getWarning().typeId;

            for (final Object entryObject : entries) {
                final SettingsHolder entry = (SettingsHolder) entryObject;
                // 40 is the voice warning event type
                if (eventType == 40 && !entry.settings.getBoolean(SettingKey2.PZU_VOICE_WARNING_ENABLED)) {
                    // entries holds one holder from the constructor. A second holder that also
                    // matched would call remove again on the same item and throw
                    // IllegalStateException.
                    iterator.remove();
                }
            }
        }
    }
}
