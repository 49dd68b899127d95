package data.db;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Builds an OpenHelper from a SupportSQLiteOpenHelper configuration.
 */
public interface OpenHelperFactory {
    public OpenHelper create(SupportSQLiteOpenHelper.Configuration configuration);
}
