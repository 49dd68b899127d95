package scopes;

/**
 * The ids of the app's Koin scopes. Only the scope the app names is listed: the map screen's
 * ("MAP").
 */
public enum ScopeId {
    MAP_SCOPE("MAP");

    public final String id;

    ScopeId(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }
}
