package app.core.prefs;

import android.content.res.Resources;

import app.settings.prefs.SettingKey;

import pl.welrira.market.R;

/**
 * Persistent preferences (beside {@link app.settings.prefs.PrefKey}) about map entries and the
 * app-rate prompt; each key's resource holds its default and its entry name is the preference name.
 */
public enum DebugPrefKey implements SettingKey {
    MAP_ENTRY_COUNT(R.integer.map_entry_count),
    PREVIOUS_APP_RATE_PROMPT(R.integer.previous_app_rate_prompt),
    ASK_FOR_APP_RATE(R.bool.ask_for_app_rate);

    public final int resourceId;

    DebugPrefKey(int resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public final int getResourceId() {
        return resourceId;
    }

    @Override
    public final String getEntryName(Resources resources) {
        return resources.getResourceEntryName(resourceId);
    }
}
