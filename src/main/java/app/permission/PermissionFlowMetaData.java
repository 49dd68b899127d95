/*
 * Immutable record of four flags for one permission request: renewal, first ask, skipping the
 * rationale, and what the platform reported for shouldShowRequestPermissionRationale. equals,
 * hashCode and toString all cover the same four fields, so instances compare by value and can
 * serve as map keys.
 */
package app.permission;

import app.ui.UiUtils;
import strings.StringUtils;

public final class PermissionFlowMetaData {

    public final boolean isRenewal;
    public final boolean isFirstAsk;
    public final boolean withoutRational;
    public final boolean shouldShowRequestPermissionRationale;


    public PermissionFlowMetaData(boolean isRenewal, boolean isFirstAsk, boolean withoutRational, boolean shouldShowRequestPermissionRationale) {
        this.isRenewal = isRenewal;
        this.isFirstAsk = isFirstAsk;
        this.withoutRational = withoutRational;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }


    @Override
    public final boolean equals(Object obj) {
        // Two instances are equal only when all four flags match.
        return this == obj
                || ((obj instanceof PermissionFlowMetaData) && this.isRenewal == ((PermissionFlowMetaData) obj).isRenewal
                && this.isFirstAsk == ((PermissionFlowMetaData) obj).isFirstAsk
                && this.withoutRational == ((PermissionFlowMetaData) obj).withoutRational
                && this.shouldShowRequestPermissionRationale == ((PermissionFlowMetaData) obj).shouldShowRequestPermissionRationale);
    }

    @Override
    public final int hashCode() {
        // The fields are folded in a fixed order, isRenewal first, through UiUtils.hashBoolean
        // with factor 31, and the rationale flag is added last. A new field must be added here and
        // in equals together.
        return Boolean.hashCode(this.shouldShowRequestPermissionRationale) + UiUtils.hashBoolean(UiUtils.hashBoolean(Boolean.hashCode(this.isRenewal) * 31, 31, this.isFirstAsk), 31, this.withoutRational);
    }

    @Override
    public final String toString() {
        return StringUtils.appendBoolean(new StringBuilder("PermissionFlowMetaData(isRenewal=").append(this.isRenewal).append(", isFirstAsk=").append(this.isFirstAsk).append(", withoutRational=").append(this.withoutRational).append(", shouldShowRequestPermissionRationale="), this.shouldShowRequestPermissionRationale, ")");
    }
}
