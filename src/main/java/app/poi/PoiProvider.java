/*
 * Supplies point-of-interest configuration through eight getters: seven each return one model
 * object, such as category filters or POI groups, and the last returns a SparseArray keyed by int.
 */
package app.poi;

import app.model.CategoryFilter;
import app.model.OperatorList;
import app.model.PaymentList;
import app.model.WarningTypes;
import app.model.RouteTypeList;
import app.search4.ShortcutList;

import android.util.SparseArray;

import com.welrira.net.protocol.objects.PoiGroups;

public interface PoiProvider {
    CategoryFilter getCategories();
    PoiGroups getPoiGroups();
    OperatorList getIconSet();
    WarningTypes getSearchConfig();
    PaymentList getStyle();
    ShortcutList getTileSource();
    RouteTypeList getSettings();
    SparseArray getMarkers();
}
