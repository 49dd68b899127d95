package app.map;

/** A layout binding included in the map screen; release detaches it from its views. */
public interface IncludedLayoutBinding {
    void release();
}
