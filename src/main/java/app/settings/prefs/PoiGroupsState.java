/*
 * Holds the POI enabled flag and group list, two nullable cache fields that start as null, and one
 * Gson instance shared by all instances.
 */
package app.settings.prefs;

public final class PoiGroupsState {

    public final boolean enabled;

    public final PoiGroupsData groups;

    public Boolean cachedEnabled = null;

    public PoiGroupsData cachedGroups = null;

    public static final com.google.gson.Gson gson = new com.google.gson.Gson();

    public PoiGroupsState(PoiGroupsData groups, boolean enabled) {
        this.enabled = enabled;
        this.groups = groups;
    }
}
