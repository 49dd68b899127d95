package app.route.tracking;

public class RouteSnapshotStore {
}
