/*
 * Holds an optional warning model and derives equality, hash code and text from that one field.
 */
package app.map;

import app.map3.WarningDataModel;

public final class SymbolDots {
    public WarningDataModel warning;

    public SymbolDots() {
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SymbolDots) {
                SymbolDots other = (SymbolDots) object;
                return kotlin.jvm.internal.Intrinsics.areEqual(this.warning, other.warning);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        WarningDataModel warningDataModel = this.warning;
        // A null warning hashes to 0, which keeps hashCode consistent with equals, where two null
        // warnings compare equal.
        return warningDataModel == null ? 0 : warningDataModel.hashCode();
    }

    @Override
    public final String toString() {
        // The text always prints poi=null, because the class has no poi field.
        return "SymbolDots(poi=null, warning=" + this.warning + ")";
    }
}
