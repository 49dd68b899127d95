package app.dashboard;

public class DashboardEventSink {
}
