/*
 * Immutable pair holding whether this is the first permission ask and the rationale dialog to use,
 * compared by value.
 */
package app.permission;

public final class PermissionFlowData {

    public final boolean isFirstAsk;
    public final PermissionRationaleDialog dialog;


    public PermissionFlowData(boolean isFirstAsk, PermissionRationaleDialog dialog) {
        this.isFirstAsk = isFirstAsk;
        this.dialog = dialog;
    }


    @Override
    public final boolean equals(Object obj) {
        // Dialogs are compared with a null-safe equals, so two instances with null dialogs and the
        // same flag are equal.
        return this == obj || ((obj instanceof PermissionFlowData) && this.isFirstAsk == ((PermissionFlowData) obj).isFirstAsk && kotlin.jvm.internal.Intrinsics.areEqual(this.dialog, ((PermissionFlowData) obj).dialog));
    }

    @Override
    public final int hashCode() {
        // The hash follows equals; e.g. isFirstAsk true and no dialog gives 1231 * 31 = 38161.
        return Boolean.hashCode(this.isFirstAsk) * 31 + (this.dialog == null
                ? 0 : this.dialog.hashCode());
    }

    @Override
    public final String toString() {
        return "PermissionFlowData(isFirstAsk=" + this.isFirstAsk + ", dialog=" + this.dialog + ")";
    }
}
