package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.view.View;

import com.mapbox.android.gestures.AndroidGesturesManager;

/**
 * Stand-in for the map host interface of the app's Mapbox fork (not part of the published Mapbox SDK):
 * what a map needs from whatever shows it (a MapView on the phone, a car surface in Android Auto):
 * its size and context, its gesture managers, and the registration of map change and gesture
 * listeners. The listener callbacks are those of the Mapbox SDK's MapView listeners.
 */
public interface IMapShell {

    Context getContext();

    int getWidth();

    int getHeight();

    void setOnTouchListener(View.OnTouchListener listener);

    AndroidGesturesManager getGesturesManager();

    void setGesturesManager(AndroidGesturesManager gesturesManager, boolean attachDefaultListeners, boolean isPhantom);

    AndroidGesturesManager getPhantomGesturesManager();

    void cancelAllVelocityAnimations();

    void onAddMapClickListener(MapboxMap.OnMapClickListener listener);

    void onRemoveMapClickListener(MapboxMap.OnMapClickListener listener);

    void onAddMapLongClickListener(MapboxMap.OnMapLongClickListener listener);

    void onRemoveMapLongClickListener(MapboxMap.OnMapLongClickListener listener);

    void onAddFlingListener(MapboxMap.OnFlingListener listener);

    void onRemoveFlingListener(MapboxMap.OnFlingListener listener);

    void onAddMoveListener(MapboxMap.OnMoveListener listener);

    void onRemoveMoveListener(MapboxMap.OnMoveListener listener);

    void onAddRotateListener(MapboxMap.OnRotateListener listener);

    void onRemoveRotateListener(MapboxMap.OnRotateListener listener);

    void onAddScaleListener(MapboxMap.OnScaleListener listener);

    void onRemoveScaleListener(MapboxMap.OnScaleListener listener);

    void onAddShoveListener(MapboxMap.OnShoveListener listener);

    void onRemoveShoveListener(MapboxMap.OnShoveListener listener);

    void addOnCameraWillChangeListener(OnCameraWillChangeListener listener);

    void removeOnCameraWillChangeListener(OnCameraWillChangeListener listener);

    void addOnCameraIsChangingListener(OnCameraIsChangingListener listener);

    void removeOnCameraIsChangingListener(OnCameraIsChangingListener listener);

    void addOnCameraDidChangeListener(OnCameraDidChangeListener listener);

    void removeOnCameraDidChangeListener(OnCameraDidChangeListener listener);

    void addOnWillStartLoadingMapListener(OnWillStartLoadingMapListener listener);

    void removeOnWillStartLoadingMapListener(OnWillStartLoadingMapListener listener);

    void addOnDidFinishLoadingMapListener(OnDidFinishLoadingMapListener listener);

    void removeOnDidFinishLoadingMapListener(OnDidFinishLoadingMapListener listener);

    void addOnDidFailLoadingMapListener(OnDidFailLoadingMapListener listener);

    void removeOnDidFailLoadingMapListener(OnDidFailLoadingMapListener listener);

    void addOnWillStartRenderingFrameListener(OnWillStartRenderingFrameListener listener);

    void removeOnWillStartRenderingFrameListener(OnWillStartRenderingFrameListener listener);

    void addOnDidFinishRenderingFrameListener(OnDidFinishRenderingFrameListener listener);

    void removeOnDidFinishRenderingFrameListener(OnDidFinishRenderingFrameListener listener);

    void addOnWillStartRenderingMapListener(OnWillStartRenderingMapListener listener);

    void removeOnWillStartRenderingMapListener(OnWillStartRenderingMapListener listener);

    void addOnDidFinishRenderingMapListener(OnDidFinishRenderingMapListener listener);

    void removeOnDidFinishRenderingMapListener(OnDidFinishRenderingMapListener listener);

    void addOnDidFinishLoadingStyleListener(OnDidFinishLoadingStyleListener listener);

    void removeOnDidFinishLoadingStyleListener(OnDidFinishLoadingStyleListener listener);

    void addOnSourceChangedListener(OnSourceChangedListener listener);

    void removeOnSourceChangedListener(OnSourceChangedListener listener);

    void addOnDidBecomeIdleListener(OnDidBecomeIdleListener listener);

    void removeOnDidBecomeIdleListener(OnDidBecomeIdleListener listener);

    void addOnStyleImageMissingListener(OnStyleImageMissingListener listener);

    void removeOnStyleImageMissingListener(OnStyleImageMissingListener listener);

    void addOnCanRemoveUnusedStyleImageListener(OnCanRemoveUnusedStyleImageListener listener);

    void removeOnCanRemoveUnusedStyleImageListener(OnCanRemoveUnusedStyleImageListener listener);

    /** Told when the camera is about to move. */
    interface OnCameraWillChangeListener {
        void onCameraWillChange(boolean animated);
    }

    /** Told when the camera is moving. */
    interface OnCameraIsChangingListener {
        void onCameraIsChanging();
    }

    /** Told when the camera has moved. */
    interface OnCameraDidChangeListener {
        void onCameraDidChange(boolean animated);
    }

    /** Told when the map starts loading. */
    interface OnWillStartLoadingMapListener {
        void onWillStartLoadingMap();
    }

    /** Told when the map has loaded. */
    interface OnDidFinishLoadingMapListener {
        void onDidFinishLoadingMap();
    }

    /** Told when the map failed to load. */
    interface OnDidFailLoadingMapListener {
        void onDidFailLoadingMap(String errorMessage);
    }

    /** Told when a frame starts rendering. */
    interface OnWillStartRenderingFrameListener {
        void onWillStartRenderingFrame();
    }

    /** Told when a frame has rendered. */
    interface OnDidFinishRenderingFrameListener {
        void onDidFinishRenderingFrame(boolean fully);
    }

    /** Told when the map starts rendering. */
    interface OnWillStartRenderingMapListener {
        void onWillStartRenderingMap();
    }

    /** Told when the map has rendered. */
    interface OnDidFinishRenderingMapListener {
        void onDidFinishRenderingMap(boolean fully);
    }

    /** Told when the style has loaded. */
    interface OnDidFinishLoadingStyleListener {
        void onDidFinishLoadingStyle();
    }

    /** Told when a source has changed. */
    interface OnSourceChangedListener {
        void onSourceChangedListener(String id);
    }

    /** Told when the map has become idle. */
    interface OnDidBecomeIdleListener {
        void onDidBecomeIdle();
    }

    /** Told when the style asks for an image it lacks. */
    interface OnStyleImageMissingListener {
        void onStyleImageMissing(String id);
    }

    /** Told when an unused style image may be removed (answer true to let it go). */
    interface OnCanRemoveUnusedStyleImageListener {
        boolean onCanRemoveUnusedStyleImage(String id);
    }
}
