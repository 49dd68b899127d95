package sizing;

/** How an image is fitted into a target size. */
public enum ScaleMode {
    /** Scale so the image fills the target; it may overflow one dimension. */
    FILL,
    /** Scale so the whole image fits inside the target. */
    FIT
}
