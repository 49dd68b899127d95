package location

/** Gives the recent location fixes, sent along with a report. */
typealias LocationHistoryProvider = location3.LocationManagerImpl
