package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the map host interface of the app's Mapbox fork (not part of the published Mapbox SDK):
 * what the map's own classes need from whatever shows it (a MapView on the phone, a car surface in
 * Android Auto): its context and measured size, its scroll offset, its touch listener, whether it
 * has a surface to draw on, and the map change listeners those classes register. The members are
 * the ones SurfaceEmbeddedMap overrides and the app calls on a map shell. The listener callbacks are
 * those of the Mapbox SDK's MapView listeners; each listener extends its MapView counterpart, so one
 * instance also registers on a MapView (see MapViewShell).
 */
public interface IMapShell {

    Context getContext();

    int getMeasuredWidth();

    int getMeasuredHeight();

    int getScrollX();

    int getScrollY();

    void setOnTouchListener(View.OnTouchListener listener);

    /** Whether the map currently has a surface to draw on. */
    boolean isSurfaceAvailable();

    void addOnCameraDidChangeListener(OnCameraDidChangeListener listener);

    void removeOnCameraDidChangeListener(OnCameraDidChangeListener listener);

    void addOnDidFailLoadingMapListener(OnDidFailLoadingMapListener listener);

    void removeOnDidFailLoadingMapListener(OnDidFailLoadingMapListener listener);

    void addOnDidFinishRenderingFrameListener(OnDidFinishRenderingFrameListener listener);

    void removeOnDidFinishRenderingFrameListener(OnDidFinishRenderingFrameListener listener);

    void addOnDidFinishLoadingMapListener(OnDidFinishLoadingMapListener listener);

    void removeOnDidFinishLoadingMapListener(OnDidFinishLoadingMapListener listener);

    void addOnDidFinishLoadingStyleListener(OnDidFinishLoadingStyleListener listener);

    void removeOnDidFinishLoadingStyleListener(OnDidFinishLoadingStyleListener listener);

    /** Told when the camera is about to move. */
    interface OnCameraWillChangeListener extends MapView.OnCameraWillChangeListener {
        void onCameraWillChange(boolean animated);
    }

    /** Told when the camera is moving. */
    interface OnCameraIsChangingListener extends MapView.OnCameraIsChangingListener {
        void onCameraIsChanging();
    }

    /** Told when the camera has moved. */
    interface OnCameraDidChangeListener extends MapView.OnCameraDidChangeListener {
        void onCameraDidChange(boolean animated);
    }

    /** Told when the map starts loading. */
    interface OnWillStartLoadingMapListener extends MapView.OnWillStartLoadingMapListener {
        void onWillStartLoadingMap();
    }

    /** Told when the map has loaded. */
    interface OnDidFinishLoadingMapListener extends MapView.OnDidFinishLoadingMapListener {
        void onDidFinishLoadingMap();
    }

    /** Told when the map failed to load. */
    interface OnDidFailLoadingMapListener extends MapView.OnDidFailLoadingMapListener {
        void onDidFailLoadingMap(String errorMessage);
    }

    /** Told when a frame starts rendering. */
    interface OnWillStartRenderingFrameListener extends MapView.OnWillStartRenderingFrameListener {
        void onWillStartRenderingFrame();
    }

    /** Told when a frame has rendered. */
    interface OnDidFinishRenderingFrameListener extends MapView.OnDidFinishRenderingFrameListener {
        void onDidFinishRenderingFrame(boolean fully);
    }

    /** Told when the map starts rendering. */
    interface OnWillStartRenderingMapListener extends MapView.OnWillStartRenderingMapListener {
        void onWillStartRenderingMap();
    }

    /** Told when the map has rendered. */
    interface OnDidFinishRenderingMapListener extends MapView.OnDidFinishRenderingMapListener {
        void onDidFinishRenderingMap(boolean fully);
    }

    /** Told when the style has loaded. */
    interface OnDidFinishLoadingStyleListener extends MapView.OnDidFinishLoadingStyleListener {
        void onDidFinishLoadingStyle();
    }

    /** Told when a source has changed. */
    interface OnSourceChangedListener extends MapView.OnSourceChangedListener {
        void onSourceChangedListener(String id);
    }

    /** Told when the map has become idle. */
    interface OnDidBecomeIdleListener extends MapView.OnDidBecomeIdleListener {
        void onDidBecomeIdle();
    }

    /** Told when the style asks for an image it lacks. */
    interface OnStyleImageMissingListener extends MapView.OnStyleImageMissingListener {
        void onStyleImageMissing(String id);
    }

    /** Told when an unused style image may be removed (answer true to let it go). */
    interface OnCanRemoveUnusedStyleImageListener extends MapView.OnCanRemoveUnusedStyleImageListener {
        boolean onCanRemoveUnusedStyleImage(String id);
    }
}
