package app.search;

import app.map.panel.MapPanelCallbacks;

/**
 * Marker type that gathers map panel callbacks and HazeConfig under one dashboard-facing name.
 */
public interface DashboardCallbacks extends MapPanelCallbacks, HazeConfig {
    /** Loads the dashboard data (header, consents, offers) from the server. */
    void loadDashboard();
}
