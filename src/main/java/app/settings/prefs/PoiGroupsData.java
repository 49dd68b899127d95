/*
 * Wraps a list of PoiGroupData and delegates equality and hashing to it, so two instances are
 * equal when their lists hold equal entries in the same order.
 */
package app.settings.prefs;

import java.util.ArrayList;

public final class PoiGroupsData {

    public final ArrayList<PoiGroupData> list;

    /**
     * The list is stored as given, so changing its contents later also changes this object's
     * equality and hash.
     */
    public PoiGroupsData(ArrayList<PoiGroupData> list) {
        this.list = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof PoiGroupsData) && this.list.equals(((PoiGroupsData) obj).list)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.list.hashCode();
    }

    @Override
    public final String toString() {
        return "PoiGroupsData(list=" + this.list + ")";
    }
}
