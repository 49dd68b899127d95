/*
 * Value pairing a row layout id with the four-argument binder that TripListAdapter calls to fill a
 * view of that layout.
 */
package belvador.ui;

public final class TripViewData {
    public final int layoutId;
    public final kotlin.jvm.functions.Function4 viewBinder;

    public TripViewData(int layoutId, kotlin.jvm.functions.Function4 viewBinder) {
        this.layoutId = layoutId;
        this.viewBinder = viewBinder;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TripViewData)) {
            return false;
        }
        TripViewData tripViewData = (TripViewData) other;
        // Equal when both layout ids match and the binders are equal.
        return this.layoutId == tripViewData.layoutId && this.viewBinder.equals(tripViewData.viewBinder);
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the layout id plus the binder's hash. Example: layout id 3 and binder
        // hash 10 give 103.
        return this.viewBinder.hashCode() + (Integer.hashCode(this.layoutId) * 31);
    }

    @Override
    public final String toString() {
        return "TripViewData(layoutId=" + this.layoutId + ", viewBinder=" + this.viewBinder + ")";
    }
}
