/*
 * Holds the dialog's target, settings and additional info, with field-by-field equality, a hash
 * consistent with it, and a readable toString.
 */
package app.di;

import app.util.DebugFormat;

import kotlin.jvm.internal.Intrinsics;

public final class RouteSettingsDialogData {
    public final String target;
    public final String settings;
    public final String additionalInfo;

    /**
     * target must be non-null because hashCode dereferences it; settings and additionalInfo may be
     * null.
     */
    public RouteSettingsDialogData(String target, String str, String str2) {
        this.target = target;
        this.settings = str;
        this.additionalInfo = str2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteSettingsDialogData)) {
            return false;
        }
        RouteSettingsDialogData routeSettingsDialogData = (RouteSettingsDialogData) other;
        // Intrinsics.areEqual treats two nulls as equal, so null settings on both sides still
        // match.
        return Intrinsics.areEqual(this.target, routeSettingsDialogData.target) && Intrinsics.areEqual(this.settings, routeSettingsDialogData.settings) && Intrinsics.areEqual(this.additionalInfo, routeSettingsDialogData.additionalInfo);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a multiplier of 31, and a null optional field counts as 0.
        // With target hash t and both optional fields null, the result is ((t * 31) + 0) * 31 + 0
        // = 961t.
        int iHashCode = ((this.target.hashCode() * 31) + (this.settings == null ? 0 : this.settings.hashCode())) * 31;
        String str = this.additionalInfo;
        return iHashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sbM = new StringBuilder("RouteSettingsDialogData(target=");
        sbM.append(this.target);
        sbM.append(", settings=");
        sbM.append(this.settings);
        sbM.append(", additionalInfo=");
        return DebugFormat.appendAndClose(sbM, this.additionalInfo, ")");
    }
}
