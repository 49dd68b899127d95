package model;

/**
 * What the map card shows: an interactive card ({@link MapCardInteractive}), the details of a
 * place ({@link MapCardDetails}), a preview ({@link MapCardPreview}) or nothing
 * ({@link MapCardEmpty}).
 */
public interface MapCardContent {
}
