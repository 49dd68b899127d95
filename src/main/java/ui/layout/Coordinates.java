package ui.layout;

import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * The layout coordinates a pointer hit path is resolved against (the root's coordinates handed to
 * the root dispatcher's buildCache, see account.sync.ImageLoaderBuilder.dispatchEvent): positions
 * of pointer changes are converted from these into each listener's own coordinates.
 */
public interface Coordinates extends LayoutCoordinates {
}
