package app.navigation;

/**
 * The kinds of Android Auto screens. ScreenManager builds a screen of each kind by the constant's
 * ordinal, so the declaration order must match its cases.
 */
public enum ScreenType {
    Navigation,
    Home,
    HomeMapOnly,
    SearchPreview,
    Information,
    Search,
    Warnings,
    Settings,
    AlternativeRoutes
}
