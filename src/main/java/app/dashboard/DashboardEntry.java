package app.dashboard;

/** An entry of a dashboard list (a section, offer or shortcut) that the user can pick. */
public interface DashboardEntry {
}
