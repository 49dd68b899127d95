/*
 * Value type pairing a POI group with its enabled flag; equality, hashing and the text form all
 * cover both fields.
 */
package app.settings.prefs;

import com.welrira.net.protocol.objects.PoiGroup;

import kotlin.jvm.internal.Intrinsics;

public final class PoiGroupData {

    public final PoiGroup poiGroup;
    public final boolean enabled;

    /**
     * A null poiGroup is rejected here with a NullPointerException, so the hashCode below never
     * sees a null group.
     */
    public PoiGroupData(PoiGroup poiGroup, boolean enabled) {
        Intrinsics.checkNotNullParameter(poiGroup, "poiGroup");
        this.poiGroup = poiGroup;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoiGroupData)) {
            return false;
        }
        PoiGroupData poiGroupData = (PoiGroupData) obj;
        if (Intrinsics.areEqual(this.poiGroup, poiGroupData.poiGroup) && this.enabled == poiGroupData.enabled) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed as poiGroup.hashCode() * 31 + Boolean.hashCode(enabled); the flag adds 1231
        // when true and 1237 when false, so two records differing only in the flag hash
        // differently.
        return Boolean.hashCode(this.enabled) + (this.poiGroup.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PoiGroupData(poiGroup=" + this.poiGroup + ", enabled=" + this.enabled + ")";
    }
}
