package car

/** The car app's screen stack, which opens screens by their kind. */
typealias ScreenManager = app.navigation.ScreenManager
