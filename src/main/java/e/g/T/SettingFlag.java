package e.g.T;

import android.content.Context;
import android.content.res.Resources;

import app.settings.prefs.SettingKey;
import app.settings.prefs.SettingKey2;

/**
 * A stored setting as the framework-preference (legacy) settings screens name it: a SettingKey2
 * entry, keyed by its resource entry name.
 */
public final class SettingFlag implements SettingKey {
    public static final SettingFlag FLOATING_ICON_MODE = new SettingFlag(SettingKey2.FLOATING_ICON_MODE);
    public static final SettingFlag DISPLAY_FLOATING_ICON = new SettingFlag(SettingKey2.DISPLAY_FLOATING_ICON);
    public static final SettingFlag SHOULD_CHECK_LOCATION_PERMISSION = new SettingFlag(SettingKey2.SHOULD_CHECK_LOCATION_PERMISSION);
    public static final SettingFlag WARNING_FREQ_DISABLED_CUSTOM = new SettingFlag(SettingKey2.WARNING_FREQ_DISABLED_CUSTOM);
    public static final SettingFlag FREQUENT_SOUND_OPTION_FROM_8_2 = new SettingFlag(SettingKey2.FREQUENT_SOUND_OPTION_FROM_8_2);
    public static final SettingFlag ORANGE_ANALYTICS_ENABLED = new SettingFlag(SettingKey2.ORANGE_ANALYTICS_ENABLED);
    public static final SettingFlag POSITION_SENDING = new SettingFlag(SettingKey2.POSITION_SENDING);

    public final SettingKey2 key;

    public SettingFlag(SettingKey2 key) {
        this.key = key;
    }

    /** The setting whose preference key is the given one. */
    public static SettingFlag fromKey(Context context, String preferenceKey) {
        return new SettingFlag(SettingKey2.fromContext(context, preferenceKey));
    }

    /** The setting whose preference key is the given one, or null when no setting has it. */
    public static SettingFlag fromKey(Resources resources, String preferenceKey) {
        if (resources == null || preferenceKey == null) {
            return null;
        }
        SettingKey2 key = SettingKey2.findByEntryName(resources, preferenceKey);
        return key == null ? null : new SettingFlag(key);
    }

    public String getKey(Context context) {
        return key.getKey(context);
    }

    @Override
    public String getEntryName(Resources resources) {
        return key.getEntryName(resources);
    }

    @Override
    public int getResourceId() {
        return key.resourceId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SettingFlag && ((SettingFlag) o).key == key;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
