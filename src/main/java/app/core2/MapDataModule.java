/*
 * Serves catalog data through the PoiProvider getters from a CatalogSet built from the given
 * chunk. Each getter holds the CatalogSet's monitor while it reads one HashedReference field and
 * casts its target. When the reference or its target is null, the getter returns that type's EMPTY
 * constant instead. The two payment getters share one PaymentConfig and each returns one field of
 * it. Several public methods are aliases that delegate to another getter, and getData exposes the
 * CatalogSet itself.
 */
package app.core2;

import android.util.SparseArray;

import com.welrira.net.protocol.objects.PoiGroups;

import app.base.AbstractBadge;
import app.chunk.CatalogSet;
import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.debug.DebugLog;
import app.geo.tiles.ExampleDictionary;
import app.model.CategoryFilter;
import app.model.HashedReference;
import app.model.OperatorList;
import app.model.PaymentConfig;
import app.model.PaymentList;
import app.model.RouteTypeList;
import app.model.WarningTypes;
import app.poi.PoiProvider;
import app.search4.ShortcutList;

public final class MapDataModule extends AbstractBadge implements PoiProvider {

    /**
     * Each HashedReference field of this set holds one catalog in its target; getData returns this
     * same object.
     */
    public final CatalogSet state;
    /**
     * Raw SparseArray created empty here; getMarkers hands out this instance itself, so changes
     * made through it are seen by every caller.
     */
    public final SparseArray listeners;

    public MapDataModule(SyncManager parent, DataChunk chunk) {
        super(parent);
        this.listeners = new SparseArray();
        this.state = new CatalogSet(chunk);
        // Logs the new instance's identity string to DebugLog.
        String msg = "RDM " + this;
        DebugLog.log(msg);
    }

    @Override
    public final DataChunkable getData() {
        return state;
    }

    @Override
    public final CategoryFilter getCategories() {
        CatalogSet cs = state;
        Object result;
        // Reference and target are read under the CatalogSet monitor, so the read is ordered with
        // any update made while holding it; a null at either step gives CategoryFilter.EMPTY.
        synchronized (cs) {
            HashedReference catalog = cs.plcCatalog;
            synchronized (cs) {
                result = (catalog != null) ? (CategoryFilter) catalog.target : null;
                if (result == null) {
                    result = CategoryFilter.EMPTY;
                }
            }
        }
        return (CategoryFilter) result;
    }

    @Override
    public final OperatorList getIconSet() {
        CatalogSet cs = state;
        OperatorList result;
        // getIconSet and getStyle both follow parkPayment to one PaymentConfig: this method
        // returns its operators and getStyle returns its payments. EMPTY is returned only when the
        // reference or the config is null; otherwise the chosen field is returned as stored.
        synchronized (cs) {
            HashedReference payment = cs.parkPayment;
            PaymentConfig value = (payment != null) ? (PaymentConfig) payment.target : null;
            result = (value != null) ? value.operators : OperatorList.EMPTY;
        }
        return result;
    }

    @Override
    public final SparseArray getMarkers() {
        // Returns the live listeners array, not a copy.
        return listeners;
    }

    @Override
    public final PaymentList getStyle() {
        CatalogSet cs = state;
        PaymentList result;
        synchronized (cs) {
            HashedReference payment = cs.parkPayment;
            PaymentConfig value = (payment != null) ? (PaymentConfig) payment.target : null;
            result = (value != null) ? value.payments : PaymentList.EMPTY;
        }
        return result;
    }

    /**
     * Reads the dictionary catalog, falling back to ExampleDictionary.EMPTY.
     */
    public final ExampleDictionary getSelection() {
        CatalogSet cs = state;
        Object result;
        synchronized (cs) {
            HashedReference dict = cs.dictionary;
            result = (dict != null) ? (ExampleDictionary) dict.target : null;
            if (result == null) {
                result = ExampleDictionary.EMPTY;
            }
        }
        return (ExampleDictionary) result;
    }

    @Override
    public final ShortcutList getTileSource() {
        CatalogSet cs = state;
        Object result;
        synchronized (cs) {
            // Shortcut entries come from the searchSort reference, typed as ShortcutList.
            HashedReference sort = cs.searchSort;
            result = (sort != null) ? (ShortcutList) sort.target : null;
            if (result == null) {
                result = ShortcutList.EMPTY;
            }
        }
        return (ShortcutList) result;
    }

    @Override
    public final PoiGroups getPoiGroups() {
        CatalogSet cs = state;
        Object result;
        synchronized (cs) {
            // Reads the poiOnTripGroups reference; PoiGroups.EMPTY stands in when nothing is
            // loaded.
            HashedReference groups = cs.poiOnTripGroups;
            result = (groups != null) ? (PoiGroups) groups.target : null;
            if (result == null) {
                result = PoiGroups.EMPTY;
            }
        }
        return (PoiGroups) result;
    }

    /** The warning types of the map data (same as {@link #getSearchConfig()}); EMPTY when none are loaded. */
    public final WarningTypes getWarningTypes() {
        return getSearchConfig();
    }

    @Override
    public final WarningTypes getSearchConfig() {
        // getWarningTypes delegates here, so both return the same WarningTypes instance.
        CatalogSet cs = state;
        Object result;
        synchronized (cs) {
            HashedReference warnings = cs.warnings;
            result = (warnings != null) ? (WarningTypes) warnings.target : null;
            if (result == null) {
                result = WarningTypes.EMPTY;
            }
        }
        return (WarningTypes) result;
    }

    @Override
    public final RouteTypeList getSettings() {
        // getRouteTypes, getRouteTypeList and getItems all delegate here, so a change to this
        // method changes all four.
        CatalogSet cs = state;
        Object result;
        synchronized (cs) {
            HashedReference routes = cs.routes;
            result = (routes != null) ? (RouteTypeList) routes.target : null;
            if (result == null) {
                result = RouteTypeList.EMPTY;
            }
        }
        return (RouteTypeList) result;
    }

    /** The route types offered by the server; same as {@link #getSettings()}. */
    public final RouteTypeList getRouteTypes() {
        return getSettings();
    }

    /** Same as {@link #getSettings()}. */
    public final RouteTypeList getRouteTypeList() {
        return getSettings();
    }

    /** The server's route types as a chunk array; the same as {@link #getSettings()}. */
    public final RouteTypeList getItems() {
        return getSettings();
    }
}
