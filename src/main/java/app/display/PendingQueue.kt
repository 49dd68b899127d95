package app.display

/** The map controller's queue of pending display requests (an indexed list of fixed capacity). */
typealias PendingQueue = app.favourites.IndexedListItem
