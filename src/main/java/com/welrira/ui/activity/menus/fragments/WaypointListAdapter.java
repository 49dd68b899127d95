package com.welrira.ui.activity.menus.fragments;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.welrira.view.HintsTextView;

import app.trip.planner.WaypointListModel;
import handlers.ServiceHandler;
import route.OptiRouteService;

/**
 * The editing state of the planner's waypoint list: the model it shows ({@link #presenter}), the
 * list view holding one editor row per waypoint ({@link #recyclerView}, set by the fragment) and
 * the waypoint editor that has the focus ({@link #focusedView}), if any.
 */
public final class WaypointListAdapter {
    public final Activity activity;
    public final WaypointListModel presenter;
    public final OptiRouteService optiRouteService;
    /** How the editors show custom points (CustomPointProvider.getEditorConfig), or null. */
    public final Object editorConfig;
    public final ServiceHandler serviceHandler;
    /** The list view of the editor rows; set once the fragment has its views. */
    public View recyclerView;
    /** The waypoint editor with the focus, or null. */
    public HintsTextView focusedView;

    public WaypointListAdapter(Activity activity, WaypointListModel presenter, OptiRouteService optiRouteService,
                               Object editorConfig, ServiceHandler serviceHandler) {
        this.activity = activity;
        this.presenter = presenter;
        this.optiRouteService = optiRouteService;
        this.editorConfig = editorConfig;
        this.serviceHandler = serviceHandler;
    }

    /** Closes every open waypoint editor: the focused one leaves query mode and loses the focus. */
    public void collapseEditors() {
        HintsTextView editor = focusedView;
        if (editor != null) {
            editor.setQueryMode(false);
            editor.clearFocus();
            focusedView = null;
        }
    }

    /**
     * Focuses the editor row of the waypoint added last: a new waypoint goes in before the
     * destination, so its row is the one before the last.
     */
    public void focusNewWaypoint() {
        if (!(recyclerView instanceof ViewGroup) || presenter == null) {
            return;
        }
        ViewGroup rows = (ViewGroup) recyclerView;
        int index = presenter.getWaypoints().size() - 2;
        if (index >= 0 && index < rows.getChildCount()) {
            rows.getChildAt(index).requestFocus();
        }
    }
}
