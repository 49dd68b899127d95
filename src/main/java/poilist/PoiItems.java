package poilist;

import android.graphics.drawable.Drawable;

import app.poi.onroute.PoiAlongRoute;

import kotlin.jvm.functions.Function0;

/** The POI-along-route item for lists outside the panel (the dashboard); see app.poi.onroute.PoiComposables. */
public final class PoiItems {
    private PoiItems() {
    }

    /** One POI; row picks the row style, otherwise the stacked style. A tap runs onClick. */
    public static void poiItem(boolean row, Drawable icon, PoiAlongRoute poi, Function0 onClick, runtime.Composer composer, int changed) {
        app.poi.onroute.PoiComposables.poiItem(row, icon, poi, onClick, composer, changed);
    }
}
