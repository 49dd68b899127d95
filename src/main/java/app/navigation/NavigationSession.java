package app.navigation;

public class NavigationSession {
}
