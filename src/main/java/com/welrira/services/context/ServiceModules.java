package com.welrira.services.context;

import app.core2.SyncManager;

/**
 * The modules a {@link ContextService} is built from, as the screens reach them through
 * {@code service.modules}: {@link #data} holds the user's synchronized data stores (voices,
 * messages, favourites ...).
 */
public final class ServiceModules {
    public final SyncManager data;

    /** The synchronized data stores (the same as data), as the place lists name them. */
    public final SyncManager storage;

    public ServiceModules(SyncManager data) {
        this.data = data;
        this.storage = data;
    }

    /** The map's module: the POI settings the map settings screen edits. */
    public final MapModule mapModule = new MapModule(this);
}
