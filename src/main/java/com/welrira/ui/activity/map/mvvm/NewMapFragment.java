package com.welrira.ui.activity.map.mvvm;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.mapbox.mapboxsdk.maps.MapView;
import com.welrira.ui.activity.bubbles.BubbleContextMenu;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.cache.scope.NcsScope;
import app.listeners.ListenerRegistry;
import app.map.MapLoadFailListener;
import app.map.MapPresenter2;
import app.map.MapReadyCallback;
import app.map3.MapContextMenuPresenter;
import app.map3.MapPinStyle;
import app.mapui.MapOverlayController;
import app.navigation.DidFinishLoadingStyleListener;
import app.navigation.MapLoadListener;
import app.navigation.StyleImageMissingListener;
import app.navigation.WillStartLoadingMapListener;

import kotlin.jvm.internal.Reflection;

/**
 * The main map screen's fragment: it owns the Mapbox MapView, logs the map's loading events,
 * retries the map setup when loading fails, and hands the ready map and its style to the overlay,
 * the map guts (MapPresenter2) and the bubble context menu. The collaborators come from the host
 * activity's Koin scope.
 */
public final class NewMapFragment extends Fragment {
    /** Logger of the map loading events (the listeners' "MAPBOX ..." lines). */
    public static final Logger logger = LoggerFactory.getLogger(NewMapFragment.class);

    /** Set in onCreateView; the map callbacks throw if they run before it. */
    public MapView mapView;
    /** Registered before every setup and removed when a setup starts, see MapReadyCallback. */
    public final MapLoadFailListener mapLoadFailureListener = new MapLoadFailListener(this);
    /** Scope the map setup coroutine runs in. */
    public final NcsScope mapConfig = new NcsScope(kotlinx.coroutines.Dispatchers.getMain());
    public ListenerRegistry navigationHelper;
    public MapPinStyle mapHelper;
    public MapOverlayController overlayController;
    public MapPresenter2 mapGuts;
    public MapContextMenuPresenter contextMenuPresenter;
    /** Null until the view exists; the style callback requires it. */
    public BubbleContextMenu bubbleMenu;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(requireActivity());
        this.navigationHelper = (ListenerRegistry) scope.get(Reflection.getOrCreateKotlinClass(ListenerRegistry.class), null, null);
        this.mapHelper = (MapPinStyle) scope.get(Reflection.getOrCreateKotlinClass(MapPinStyle.class), null, null);
        this.overlayController = (MapOverlayController) scope.get(Reflection.getOrCreateKotlinClass(MapOverlayController.class), null, null);
        this.mapGuts = (MapPresenter2) scope.get(Reflection.getOrCreateKotlinClass(MapPresenter2.class), null, null);
        this.contextMenuPresenter = (MapContextMenuPresenter) scope.get(Reflection.getOrCreateKotlinClass(MapContextMenuPresenter.class), null, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        MapView view = new MapView(requireContext());
        // Hidden until the style has loaded; the style callback makes it visible.
        view.setVisibility(View.INVISIBLE);
        view.onCreate(savedInstanceState);
        this.mapView = view;
        // Kind 1 makes each listener log to this fragment's logger.
        view.addOnWillStartLoadingMapListener(new WillStartLoadingMapListener(1));
        view.addOnDidFinishLoadingMapListener(new MapLoadListener(1));
        view.addOnDidFinishLoadingStyleListener(new DidFinishLoadingStyleListener(1));
        view.addOnStyleImageMissingListener(new StyleImageMissingListener(1));
        view.addOnDidFailLoadingMapListener(this.mapLoadFailureListener);
        root.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        BubbleContextMenu menu = new BubbleContextMenu(requireContext(), null);
        root.addView(menu, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.bubbleMenu = menu;
        // Mode 0 registers the camera holder; mode 2 runs the map setup.
        view.getMapAsync(new MapReadyCallback(this, 0));
        view.getMapAsync(new MapReadyCallback(this, 2));
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        this.mapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.mapView.onResume();
    }

    @Override
    public void onPause() {
        this.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        this.mapView.onStop();
        super.onStop();
    }

    /**
     * A new screen size may leave the camera padding taller than the screen; mode 1 clears it then.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (this.mapView != null) {
            this.mapView.getMapAsync(new MapReadyCallback(this, 1));
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (this.mapView != null) {
            this.mapView.onLowMemory();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (this.mapView != null) {
            this.mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        this.mapView.removeOnDidFailLoadingMapListener(this.mapLoadFailureListener);
        this.mapView.onDestroy();
        this.bubbleMenu = null;
        super.onDestroyView();
    }
}
