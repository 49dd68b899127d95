package com.google.android.datatransport.runtime.backends;

import android.content.Context;

/**
 * Builds the transport runtime's metadata-based backend registry, whose classes are
 * package-private in transport-runtime. Used by the runtime component that
 * notifications.NavigationNotifications wires up (app.util.BitmapLoader kind 17).
 */
public final class BackendRegistries {
    private BackendRegistries() {
    }

    /**
     * A registry that finds backends through the manifest metadata of the given context and creates
     * them with the given CreationContextFactory.
     */
    public static BackendRegistry metadataRegistry(Context context, Object creationContextFactory) {
        return new MetadataBackendRegistry(context, (CreationContextFactory) creationContextFactory);
    }
}
