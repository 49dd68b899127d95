package app.screens;

/** A list of points that can be loaded again. */
public interface PoiList {
    void reload();
}
