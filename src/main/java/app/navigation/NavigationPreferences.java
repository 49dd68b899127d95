package app.navigation;

public class NavigationPreferences {
}
