/*
 * Six named categories of data, declared as constants with no fields.
 */
package app.core2;

public enum DataCategory {
    FAVORITES,
    ROUTES_HISTORY,
    STORED_ROUTES,
    APPLICATION_SETTINGS,
    HASH_ONLY,
    MY_VEHICLES;
}
