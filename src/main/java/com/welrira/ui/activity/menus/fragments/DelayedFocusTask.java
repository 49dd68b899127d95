package com.welrira.ui.activity.menus.fragments;

/**
 * Focus work posted to run a little later on the waypoint list, once a new row exists: kind 0
 * focuses the editor of the waypoint added last.
 */
public final class DelayedFocusTask implements Runnable {
    public final WaypointListAdapter adapter;
    public final int kind;

    public DelayedFocusTask(WaypointListAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            adapter.focusNewWaypoint();
        }
    }
}
