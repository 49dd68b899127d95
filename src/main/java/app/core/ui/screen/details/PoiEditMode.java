package app.core.ui.screen.details;

/**
 * Which POI buttons the place details panel offers: none, edit and remove (for a place that is a
 * POI already), or add.
 */
public enum PoiEditMode {
    HIDDEN,
    EDIT,
    ADD
}
