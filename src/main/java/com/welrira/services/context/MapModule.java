package com.welrira.services.context;

import android.content.Context;

import app.core2.SyncManager;
import app.core2.DataModule;
import poi.PoiSelection;
import poisettings.PoiSettingsPresenter;

/**
 * The map's part of a ContextService's modules: the POI settings (which categories the map shows,
 * see SettingsMapPoisActivity). The categories are those of the synchronized data when the
 * settings are read ({@link #refreshCategories()}).
 */
public final class MapModule {
    public final ServiceModules owner;
    public final PoiSettingsPresenter poiSettings;

    public MapModule(ServiceModules owner) {
        this.owner = owner;
        this.poiSettings = new PoiSettingsPresenter(
                (Context) org.koin.java.KoinJavaComponent.get(Context.class), new PoiSelection());
        refreshCategories();
    }

    /** Takes the POI categories of the synchronized data (the category filter) when it has them. */
    public final void refreshCategories() {
        SyncManager data = owner.data != null ? owner.data
                : (SyncManager) org.koin.java.KoinJavaComponent.get(SyncManager.class);
        DataModule module = data != null ? data.categoryFilter : null;
        if (module != null) {
            synchronized (module) {
                if (module.categories != null) {
                    synchronized (poiSettings) {
                        poiSettings.categories = module.categories;
                    }
                }
            }
        }
    }
}
