package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * A phone {@link MapView} seen as an {@link IMapShell}. In the Mapbox fork MapView itself is the
 * shell; with the published SDK this class stands between them and hands every call to the view.
 * Each MapView has exactly one shell, so shells of the same view compare equal by identity, as the
 * view itself would.
 */
public final class MapViewShell implements IMapShell {

    private static final Map<MapView, MapViewShell> SHELLS = new WeakHashMap<>();

    private final MapView mapView;

    private MapViewShell(MapView mapView) {
        this.mapView = mapView;
    }

    /** Returns the shell of the given view, made on first use. */
    @NonNull
    public static MapViewShell of(@NonNull MapView mapView) {
        synchronized (SHELLS) {
            MapViewShell shell = SHELLS.get(mapView);
            if (shell == null) {
                shell = new MapViewShell(mapView);
                SHELLS.put(mapView, shell);
            }
            return shell;
        }
    }

    /** Returns the view this shell stands for. */
    public MapView getMapView() {
        return mapView;
    }

    @Override
    public Context getContext() {
        return mapView.getContext();
    }

    @Override
    public int getMeasuredWidth() {
        return mapView.getMeasuredWidth();
    }

    @Override
    public int getMeasuredHeight() {
        return mapView.getMeasuredHeight();
    }

    @Override
    public int getScrollX() {
        return mapView.getScrollX();
    }

    @Override
    public int getScrollY() {
        return mapView.getScrollY();
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener listener) {
        mapView.setOnTouchListener(listener);
    }

    /**
     * A MapView draws while it is attached to a window and not destroyed; its render surface lives
     * for that time.
     */
    @Override
    public boolean isSurfaceAvailable() {
        return !mapView.isDestroyed() && mapView.isAttachedToWindow();
    }

    @Override
    public void addOnCameraDidChangeListener(OnCameraDidChangeListener listener) {
        mapView.addOnCameraDidChangeListener(listener);
    }

    @Override
    public void removeOnCameraDidChangeListener(OnCameraDidChangeListener listener) {
        mapView.removeOnCameraDidChangeListener(listener);
    }

    @Override
    public void addOnDidFailLoadingMapListener(OnDidFailLoadingMapListener listener) {
        mapView.addOnDidFailLoadingMapListener(listener);
    }

    @Override
    public void removeOnDidFailLoadingMapListener(OnDidFailLoadingMapListener listener) {
        mapView.removeOnDidFailLoadingMapListener(listener);
    }

    @Override
    public void addOnDidFinishRenderingFrameListener(OnDidFinishRenderingFrameListener listener) {
        mapView.addOnDidFinishRenderingFrameListener(listener);
    }

    @Override
    public void removeOnDidFinishRenderingFrameListener(OnDidFinishRenderingFrameListener listener) {
        mapView.removeOnDidFinishRenderingFrameListener(listener);
    }

    @Override
    public void addOnDidFinishLoadingMapListener(OnDidFinishLoadingMapListener listener) {
        mapView.addOnDidFinishLoadingMapListener(listener);
    }

    @Override
    public void removeOnDidFinishLoadingMapListener(OnDidFinishLoadingMapListener listener) {
        mapView.removeOnDidFinishLoadingMapListener(listener);
    }

    @Override
    public void addOnDidFinishLoadingStyleListener(OnDidFinishLoadingStyleListener listener) {
        mapView.addOnDidFinishLoadingStyleListener(listener);
    }

    @Override
    public void removeOnDidFinishLoadingStyleListener(OnDidFinishLoadingStyleListener listener) {
        mapView.removeOnDidFinishLoadingStyleListener(listener);
    }
}
