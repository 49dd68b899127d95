package remote

/** Gives the data loaded from the server, such as the warning types users can report. */
typealias RemoteDataProvider = app.poi.PoiProvider
