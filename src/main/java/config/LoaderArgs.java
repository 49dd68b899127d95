package config;

import android.content.Context;

/**
 * What a loader factory needs to open one database-backed registry: the context, the database
 * name (key; null for an in-memory one), the callback told about creation, upgrades and opens
 * (notifier), whether to keep the file in the no-backup directory (primary) and whether data may
 * be dropped to recover from a corrupt file (secondary). Same content as a SQLite open-helper
 * configuration.
 */
public final class LoaderArgs {

    public final Context context;
    public final String key;
    public final Object notifier;
    public final boolean primary;
    public final boolean secondary;

    public LoaderArgs(Context context, String key, Object notifier, boolean primary, boolean secondary) {
        if (context == null) {
            throw new IllegalArgumentException("context cannot be null");
        }
        if (notifier == null) {
            throw new IllegalArgumentException("notifier cannot be null");
        }
        this.context = context;
        this.key = key;
        this.notifier = notifier;
        this.primary = primary;
        this.secondary = secondary;
    }

    public LoaderArgs(Context context, String key, Object notifier) {
        this(context, key, notifier, false, false);
    }
}
