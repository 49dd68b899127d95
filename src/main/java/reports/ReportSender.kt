package reports

/** Takes the warning reports the driver makes and sends them on. */
typealias ReportSender = app.hints.NavigationListener
