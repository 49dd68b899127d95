package app.sync;

import app.core2.DataCategory;
import app.model.VersionDigest;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Which user-data categories a synchronisation exchange carries (SyncManager.buildSyncRequest
 * adds the payload of each listed category). Built either as the full request, or from the
 * server's hashes compared with the local ones: a category goes in only when its two hashes
 * differ, and when none differ the request is HASH_ONLY, so SyncManager skips the second exchange.
 */
public final class SyncRequest {
    /** The categories to send, in DataCategory order. */
    public final ArrayList<DataCategory> types;
    /** Passed along as given; SyncManager always builds the full request with false. */
    public final boolean hashesOnly;

    /**
     * The full request: every category except HASH_ONLY. mask is the default-argument mask of the
     * original (SyncManager passes 9, leaving the category list at its default).
     */
    public SyncRequest(int mask, boolean hashesOnly) {
        this.types = new ArrayList<>();
        for (DataCategory category : DataCategory.values()) {
            if (category != DataCategory.HASH_ONLY) {
                this.types.add(category);
            }
        }
        this.hashesOnly = hashesOnly;
    }

    /** Server and local hash pairs, category by category. */
    public SyncRequest(VersionDigest favoritesHash, VersionDigest localFavoritesHash,
                       VersionDigest historyHash, VersionDigest localHistoryHash,
                       VersionDigest routesHash, VersionDigest localRoutesHash,
                       VersionDigest settingsHash, VersionDigest localSettingsHash,
                       VersionDigest vehiclesHash, VersionDigest localVehiclesHash) {
        this.types = new ArrayList<>();
        addIfChanged(DataCategory.FAVORITES, favoritesHash, localFavoritesHash);
        addIfChanged(DataCategory.ROUTES_HISTORY, historyHash, localHistoryHash);
        addIfChanged(DataCategory.STORED_ROUTES, routesHash, localRoutesHash);
        addIfChanged(DataCategory.APPLICATION_SETTINGS, settingsHash, localSettingsHash);
        addIfChanged(DataCategory.MY_VEHICLES, vehiclesHash, localVehiclesHash);
        if (this.types.isEmpty()) {
            this.types.add(DataCategory.HASH_ONLY);
        }
        this.hashesOnly = false;
    }

    private void addIfChanged(DataCategory category, VersionDigest serverHash, VersionDigest localHash) {
        if (!Objects.equals(serverHash, localHash)) {
            this.types.add(category);
        }
    }
}
