package maptabs;

/** How far the bottom sheet under the map tabs is open. */
public enum SheetVisibility {
    Hidden,
    PartiallyExpanded,
    Expanded
}
