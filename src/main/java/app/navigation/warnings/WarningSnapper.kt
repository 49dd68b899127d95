package app.navigation.warnings

/** Snaps the active route's warnings to the route shape on its executor (task kind 8). */
typealias WarningSnapper = app.route.tracking2.RouteRequestDispatcher
