package data.db;

import storage.DbConfig;

/**
 * Builds an OpenHelper from a DbConfig.
 */
public interface OpenHelperFactory {
    public OpenHelper create(DbConfig configuration);
}
