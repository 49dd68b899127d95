/*
 * Empty marker type that the dashboard view models cast to DashboardViewModel.
 */
package app.dashboard;

public interface DashboardOwner {}
