package app.navigation;

public class MapViewState {
}
