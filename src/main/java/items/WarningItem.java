package items;

import app.model.RouteWarning;

/**
 * One warning ahead of the driver as the warning lists hold it: the route warning itself, whether
 * it lies in front, the label it is logged under, and the images and sounds that present it
 * (either may be null when there are none).
 */
public interface WarningItem {
    /** Whether the warning lies in front of the current position. */
    boolean isInFront();

    /** The images that show the warning, or null. */
    Iterable getImages();

    /** A short text naming the warning, for logs. */
    String getLabel();

    /** The sounds that announce the warning, or null. */
    Iterable getAudio();

    /** The route warning this item stands for. */
    RouteWarning getWarning();
}
