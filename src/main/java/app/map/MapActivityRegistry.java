package app.map;

/**
 * Whether a map activity has been created and is bound to the map controller (it binds itself to
 * the controller's {@link ActivityLocationProvider} when created).
 */
public final class MapActivityRegistry {
    private final ActivityLocationProvider provider;

    public MapActivityRegistry(ActivityLocationProvider provider) {
        this.provider = provider;
    }

    /** True while a created map activity is bound. */
    public boolean isCreated() {
        return provider.getActivity() != null;
    }
}
