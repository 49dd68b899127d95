package com.mapbox.mapboxsdk.maps;

import androidx.annotation.NonNull;

/**
 * Something that reports finished camera changes: the map's camera code registers here to hear
 * when a move it started has ended, whatever hosts the map.
 */
public interface IOnCameraDidChangeNotifier {

    void addOnCameraDidChangeListener(@NonNull IMapShell.OnCameraDidChangeListener listener);

    void removeOnCameraDidChangeListener(@NonNull IMapShell.OnCameraDidChangeListener listener);
}
