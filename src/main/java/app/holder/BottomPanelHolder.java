package app.holder;

/**
 * A mutable holder of one value; the service keeps its cache of the user's checked rights in one
 * (a SparseBooleanArray keyed by right id, see ServicesRightsActivity).
 */
public final class BottomPanelHolder {
    public Object value;

    public BottomPanelHolder(Object value) {
        this.value = value;
    }
}
