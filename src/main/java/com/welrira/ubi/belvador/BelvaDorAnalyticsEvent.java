package com.welrira.ubi.belvador;

/**
 * Analytics events of the My Driving Style pager: which page the user switched to (page 0 is the
 * dashboard, any other page the trips list). Reported by name (name()) with the screen
 * orientation as a parameter.
 */
public enum BelvaDorAnalyticsEvent {
    ON_DASHBOARD_SHOWN,
    ON_TRIPS_SHOWN
}
