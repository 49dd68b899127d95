/*
 * Kinds of icon source; IconDescriptor parcels each one by its ordinal.
 */
package app.icon;

public enum IconKind {
    RESOURCE_DRAWABLE,
    RESOURCE_VECTOR,
    LAYERED_IMAGE,
}
