package app.permission;

import app.storage.StoreBase;

/**
 * The activities' permission helpers, one per activity uuid: an activity registering here gets
 * the helper it had before a configuration change, or a new one from the provider.
 */
public final class ContextHolder extends StoreBase {
    public ContextHolder(ListenerProvider listenerProvider) {
        super(listenerProvider);
    }
}
