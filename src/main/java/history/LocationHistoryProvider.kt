package history

/** Gives the recent location fixes and the last known location. */
typealias LocationHistoryProvider = location3.LocationManagerImpl
