package mapbuttons;

/** Type app.dashboard.DashboardContent works with; only what that file reads is known. */
public class MapButtons {
}
