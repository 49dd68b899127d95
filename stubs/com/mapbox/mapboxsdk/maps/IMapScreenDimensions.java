package com.mapbox.mapboxsdk.maps;

/**
 * Stand-in for the screen size source of the app's Mapbox fork (not part of the published Mapbox
 * SDK): the current width and height, in pixels, of what the map is drawn on.
 */
public interface IMapScreenDimensions {
    int getWidth();

    int getHeight();
}
