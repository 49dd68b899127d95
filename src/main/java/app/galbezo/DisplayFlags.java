package app.galbezo;

import app.settings.prefs.PrefKey;

/**
 * How a driving-style variant is shown: the preference key its settings are stored under, whether
 * its panels are enabled and start expanded, and the background drawable of its feedback views.
 * Variants without flags of their own fall back to {@link #DEFAULT}.
 */
public final class DisplayFlags {
    /** No settings key, enabled, collapsed and without a background drawable. */
    public static final DisplayFlags DEFAULT = new DisplayFlags(null, true, false, 0);

    /** Key of the variant's stored settings, or null when it has none. */
    public final PrefKey settingsKey;
    public final boolean enabled;
    public final boolean expanded;
    /** Drawable resource id for the background, 0 for none. */
    public final int backgroundRes;

    public DisplayFlags(PrefKey settingsKey, boolean enabled, boolean expanded, int backgroundRes) {
        this.settingsKey = settingsKey;
        this.enabled = enabled;
        this.expanded = expanded;
        this.backgroundRes = backgroundRes;
    }
}
