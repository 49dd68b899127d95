package app.poi;

import app.model.CategoryFilter;
import app.model.OperatorList;
import app.model.PaymentList;
import app.model.RouteTypeList;
import app.model.WarningTypes;
import app.search4.ShortcutList;

import android.util.SparseArray;

import com.welrira.net.protocol.objects.PoiGroups;

/**
 * The single point-of-interest configuration source, bound as PoiMarker and PoiProvider. It is
 * created empty; SyncManager.refresh hands it the remote data module once that is built, and every
 * getter reads from that module (null until then).
 */
public final class PoiRepository implements PoiMarker, PoiProvider {
    /** Set by SyncManager once the remote data is loaded (the MapDataModule). */
    public volatile PoiProvider dataModule;

    @Override
    public CategoryFilter getCategories() {
        PoiProvider module = this.dataModule;
        return module != null ? module.getCategories() : null;
    }

    @Override
    public PoiGroups getPoiGroups() {
        PoiProvider module = this.dataModule;
        return module != null ? module.getPoiGroups() : null;
    }

    @Override
    public OperatorList getIconSet() {
        PoiProvider module = this.dataModule;
        return module != null ? module.getIconSet() : null;
    }

    @Override
    public WarningTypes getSearchConfig() {
        PoiProvider module = this.dataModule;
        return module != null ? module.getSearchConfig() : null;
    }

    @Override
    public PaymentList getStyle() {
        PoiProvider module = this.dataModule;
        return module != null ? module.getStyle() : null;
    }

    @Override
    public ShortcutList getTileSource() {
        PoiProvider module = this.dataModule;
        return module != null ? module.getTileSource() : null;
    }

    @Override
    public RouteTypeList getSettings() {
        PoiProvider module = this.dataModule;
        return module != null ? module.getSettings() : null;
    }

    @Override
    public SparseArray getMarkers() {
        PoiProvider module = this.dataModule;
        return module != null ? module.getMarkers() : null;
    }
}
